/*
 * Finds the on-screen rectangle of Jade's tooltip by reflecting over static fields of its overlay
 * renderer, so the tracker placement can avoid that rectangle. The fields and getter methods are
 * looked up on the first call and then cached in static fields. Any reflective failure sets a flag
 * that stops further attempts for the rest of the session.
 */
package com.draritor.spawnermod.client;

import com.draritor.spawnermod.SpawnerMod;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.neoforged.fml.ModList;

/**
 * Reads the rectangle Jade's tooltip last drew at, via reflection.
 */
public final class JadeHudBounds {
    /**
     * Once set, current() returns null at once and never retries the lookup.
     */
    private static boolean unavailable;
    private static Field shownField;
    private static Field alphaField;
    private static Field tooltipRectField;
    private static Field innerRectField;
    private static Method getX;
    private static Method getY;
    private static Method getWidth;
    private static Method getHeight;

    private JadeHudBounds() {
    }

    /**
     * @return Jade's current tooltip box, or null when it is not visible (or unavailable).
     */
    public static CompassHudPlacement.Box current() {
        if (unavailable || !ModList.get().isLoaded("jade")) {
            return null;
        }
        try {
            // The lookup runs once. Because shownField is assigned first, a partly filled cache
            // can only follow a failure, and that failure has already set unavailable.
            if (shownField == null) {
                Class<?> renderer = Class.forName("snownee.jade.overlay.OverlayRenderer");
                shownField = renderer.getField("shown");
                alphaField = renderer.getField("alpha");
                tooltipRectField = renderer.getField("rect");
                innerRectField = tooltipRectField.getType().getField("rect");
                Class<?> rectType = innerRectField.getType();
                getX = rectType.getMethod("getX");
                getY = rectType.getMethod("getY");
                getWidth = rectType.getMethod("getWidth");
                getHeight = rectType.getMethod("getHeight");
            }

            // A hidden tooltip, or one faded below 0.05 alpha, is not treated as an obstacle.
            if (!shownField.getBoolean(null) || alphaField.getFloat(null) < 0.05F) {
                return null;
            }
            // The renderer's static rect holds an inner rect object, and the position and size
            // getters are called on that inner object.
            Object inner = innerRectField.get(tooltipRectField.get(null));
            int width = (int) getWidth.invoke(inner);
            int height = (int) getHeight.invoke(inner);
            if (width <= 0 || height <= 0) {
                return null;
            }
            return new CompassHudPlacement.Box((int) getX.invoke(inner), (int) getY.invoke(inner), width, height);
        } catch (ReflectiveOperationException exception) {
            // The warning is logged only once, because the flag short-circuits every later call.
            unavailable = true;
            SpawnerMod.LOGGER.warn("Could not read Jade's overlay position. The compass tracker will not move for it.");
            return null;
        }
    }
}
