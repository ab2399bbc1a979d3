// Stand-in for Minecraft's block position.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
    public double distToCenterSqr(double x, double y, double z) { return Math.pow(getX + 0.5 - x, 2) + Math.pow(getY + 0.5 - y, 2) + Math.pow(getZ + 0.5 - z, 2); }
}
