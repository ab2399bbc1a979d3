/*
 * Client half of the mod: it registers a toggle key through the mod bus and, on the game bus,
 * checks that key after every client tick, sending one toggle packet to the server for each queued
 * press. The packet carries no data, so the server alone decides which block a press applies to.
 */
package com.draritor.spawnermod.client;

import com.draritor.spawnermod.networking.packet.ToggleCompassPacket;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.common.NeoForge;

@Mod(value = "spawnermod", dist = Dist.CLIENT)
public class SpawnerModClient {
    /** K (GLFW key code 75) by default. */
    private static final KeyMapping TOGGLE_COMPASS =
            new KeyMapping("key.spawnermod.toggle_compass", 75, "key.categories.misc");

    public SpawnerModClient(IEventBus modEventBus) {
        modEventBus.addListener(RegisterKeyMappingsEvent.class, event -> event.register(TOGGLE_COMPASS));
        NeoForge.EVENT_BUS.addListener(ClientTickEvent.Post.class, event -> {
            // A while loop rather than an if, so two presses landing in the same tick send two
            // packets instead of one.
            while (TOGGLE_COMPASS.consumeClick()) {
                ClientPacketDistributor.sendToServer(new ToggleCompassPacket());
            }
        });
    }
}
