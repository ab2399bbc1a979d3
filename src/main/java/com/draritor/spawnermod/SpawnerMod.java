/*
 * Loads the mod's integer settings from its properties file as soon as the mod is constructed. It
 * then hooks ModNetworking.register onto the mod bus, so the toggle packet's server handler is
 * added when payload handlers are registered.
 */
package com.draritor.spawnermod;

import com.draritor.spawnermod.config.ModConfigManager;
import com.draritor.spawnermod.networking.ModNetworking;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("spawnermod")
public class SpawnerMod {
    public static final Logger LOGGER = LoggerFactory.getLogger("spawnermod");

    public SpawnerMod(IEventBus modEventBus) {
        ModConfigManager.loadConfigFromFile();
        modEventBus.addListener(RegisterPayloadHandlersEvent.class, ModNetworking::register);
    }
}
