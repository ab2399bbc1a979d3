package com.draritor.spawnermod.config;

import java.util.Properties;

/** The mod's integer settings, as the config file holds them. A key never set reads 0. */
public final class ConfigValues {
    static final Properties VALUES = new Properties();

    private ConfigValues() {
    }

    public static int get(String key) {
        return Integer.parseInt(VALUES.getProperty(key, "0"));
    }

    public static void put(String key, int value) {
        VALUES.setProperty(key, Integer.toString(value));
    }
}
