/*
 * Keeps the settings in ConfigValues in step with spawnermod.properties in the loader's config
 * directory. Loading empties the values before reading, so any key set in memory but missing from
 * the file is dropped. Saving creates the config directory first, then overwrites the whole file.
 */
package com.draritor.spawnermod.config;

import com.draritor.spawnermod.SpawnerMod;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.neoforged.fml.loading.FMLPaths;

public final class ModConfigManager {
    private ModConfigManager() {
    }

    private static Path file() {
        return FMLPaths.CONFIGDIR.get().resolve("spawnermod.properties");
    }

    public static void loadConfigFromFile() {
        ConfigValues.VALUES.clear();
        try (Reader reader = Files.newBufferedReader(file())) {
            ConfigValues.VALUES.load(reader);
        } catch (IOException exception) {
            // a missing file leaves the defaults
        }
    }

    public static void saveConfigToFile() {
        try {
            Files.createDirectories(file().getParent());
            try (Writer writer = Files.newBufferedWriter(file())) {
                ConfigValues.VALUES.store(writer, null);
            }
        } catch (IOException exception) {
            // A failed save is only logged; callers get no signal, and the in-memory values stay
            // as they were.
            SpawnerMod.LOGGER.error("Could not save {}", file(), exception);
        }
    }
}
