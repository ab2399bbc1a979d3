// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Player {
    private final Level level;
    private double x, y, z;
    private BlockPos target;

    public Player(Level level) { this.level = level; }
    public Level level() { return level; }
    public double blockInteractionRange() { return 4.5; }
    public void lookAt(BlockPos target) { this.target = target; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    /** Hits the block looked at within reach of the eyes; the rest is air. */
    public HitResult pick(double distance, float partialTick, boolean hitFluids) {
        // Unlike Minecraft's ray cast, only a stored block entity at the looked-at spot, within
        // reach of eyes 1.62 up, counts as a hit.
        boolean hit = level.getBlockEntity(target) != null && target.distToCenterSqr(x, y + 1.62, z) <= distance * distance;
        return new BlockHitResult(hit ? HitResult.Type.BLOCK : HitResult.Type.MISS, target);
    }
}
