package com.draritor.spawnermod.client;

import java.util.List;

/**
 * Resolves where the compass tracker goes on screen: user anchor plus an offset, nudged away from
 * any overlapping HUD element (e.g. a Jade tooltip). Pure logic, no Minecraft classes.
 */
public final class CompassHudPlacement {
    /** Margin between the tracker and the screen edge. */
    public static final int MARGIN = 2;
    /** Distance from the bottom edge for the bottom-center anchor. */
    private static final int BOTTOM_CENTER_CLEARANCE = 32;
    /** Padding kept between the tracker and an element it avoids. */
    private static final int GAP = 4;

    public record Box(int x, int y, int width, int height) {
    }

    private CompassHudPlacement() {
    }

    /**
     * @return the tracker {x, y} top-left, clamped on-screen, pushed away from every obstacle.
     */
    public static int[] place(CompassHudAnchor anchor, int screenWidth, int screenHeight, int widgetWidth, int widgetHeight,
                              int offsetX, int offsetY, List<Box> obstacles) {
        // The offset is applied before avoidance, so the offset position is what gets nudged.
        int x = anchorX(anchor, screenWidth, widgetWidth) + offsetX;
        int y = anchorY(anchor, screenHeight, widgetHeight) + offsetY;

        if (obstacles != null) {
            for (Box obstacle : obstacles) {
                if (obstacle == null || obstacle.width() <= 0 || obstacle.height() <= 0) {
                    continue;
                }
                // Obstacles are handled in list order, and each starts from the position the
                // previous one produced.
                int[] avoided = avoid(x, y, widgetWidth, widgetHeight, obstacle, screenWidth, screenHeight, anchor);
                x = avoided[0];
                y = avoided[1];
            }
        }

        // Math.max(0, ...) keeps the upper bound from going negative, so a widget wider than the
        // screen is pinned at 0.
        return new int[]{clamp(x, 0, Math.max(0, screenWidth - widgetWidth)),
                clamp(y, 0, Math.max(0, screenHeight - widgetHeight))};
    }

    static int anchorX(CompassHudAnchor anchor, int screenWidth, int widgetWidth) {
        return switch (anchor) {
            case TOP_LEFT, BOTTOM_LEFT -> MARGIN;
            case TOP_RIGHT, BOTTOM_RIGHT -> screenWidth - widgetWidth - MARGIN;
            // Covers both centre anchors; integer division rounds down, e.g. (320 - 101) / 2 =
            // 109.
            default -> (screenWidth - widgetWidth) / 2;
        };
    }

    static int anchorY(CompassHudAnchor anchor, int screenHeight, int widgetHeight) {
        if (anchor.top()) {
            return MARGIN;
        }
        if (anchor == CompassHudAnchor.BOTTOM_CENTER) {
            return screenHeight - widgetHeight - BOTTOM_CENTER_CLEARANCE;
        }
        return screenHeight - widgetHeight - MARGIN;
    }

    private static int[] avoid(int x, int y, int width, int height, Box obstacle, int screenWidth, int screenHeight,
                               CompassHudAnchor anchor) {
        // Grows the obstacle by GAP on every side, e.g. (10, 10, 50, 20) becomes (6, 6, 58, 28).
        Box guard = new Box(obstacle.x() - GAP, obstacle.y() - GAP,
                obstacle.width() + GAP * 2, obstacle.height() + GAP * 2);
        if (!overlaps(x, y, width, height, guard)) {
            return new int[]{x, y};
        }

        // prefer flipping above/below (keeps the requested left/right)
        int flippedY = anchor.top() ? guard.y() + guard.height() : guard.y() - height;
        if (fits(x, flippedY, width, height, screenWidth, screenHeight) && !overlaps(x, flippedY, width, height, guard)) {
            return new int[]{x, flippedY};
        }

        // no clean vertical slot — step sideways toward the wider side instead
        int leftX = guard.x() - width;
        int rightX = guard.x() + guard.width();
        // Measures the free space right and left of the guard; ties go right.
        int sideX = screenWidth - rightX >= guard.x() ? rightX : leftX;
        if (fits(sideX, y, width, height, screenWidth, screenHeight) && !overlaps(sideX, y, width, height, guard)) {
            return new int[]{sideX, y};
        }

        // Neither slot was clean, so this may be off-screen or still overlapping; place() clamps
        // it afterwards.
        return new int[]{x, flippedY};
    }

    private static boolean fits(int x, int y, int width, int height, int screenWidth, int screenHeight) {
        return x >= 0 && y >= 0 && x + width <= screenWidth && y + height <= screenHeight;
    }

    private static boolean overlaps(int x, int y, int width, int height, Box box) {
        // Edges are half-open, so boxes that only touch do not overlap.
        return x < box.x() + box.width() && x + width > box.x()
                && y < box.y() + box.height() && y + height > box.y();
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
