/*
 * Six screen anchors for the compass tracker, each with an id that completes its translation key.
 * next() cycles through them in declaration order, and byId turns a stored ordinal back into an
 * anchor.
 */
package com.draritor.spawnermod.client;

import net.minecraft.network.chat.Component;

/**
 * Where the compass tracker sits on screen.
 */
public enum CompassHudAnchor {
    TOP_CENTER("top_center"),
    TOP_LEFT("top_left"),
    TOP_RIGHT("top_right"),
    BOTTOM_LEFT("bottom_left"),
    BOTTOM_RIGHT("bottom_right"),
    BOTTOM_CENTER("bottom_center");

    private final String id;

    CompassHudAnchor(String id) {
        this.id = id;
    }

    public Component label() {
        return Component.translatable("options.spawnermod.compass_hud.anchor." + this.id);
    }

    public CompassHudAnchor next() {
        CompassHudAnchor[] values = values();
        // Wraps past the last constant, so BOTTOM_CENTER (ordinal 5) gives (5 + 1) % 6 = 0, which
        // is TOP_CENTER.
        return values[(this.ordinal() + 1) % values.length];
    }

    public boolean top() {
        return this == TOP_CENTER || this == TOP_LEFT || this == TOP_RIGHT;
    }

    public static CompassHudAnchor byId(int id) {
        CompassHudAnchor[] values = values();
        // Any ordinal outside 0..5, such as -1 or 6, falls back to TOP_CENTER instead of throwing.
        return id >= 0 && id < values.length ? values[id] : TOP_CENTER;
    }
}
