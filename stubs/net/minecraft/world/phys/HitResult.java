// Stand-in for Minecraft's ray hit.
package net.minecraft.world.phys;

public interface HitResult {
    Type getType();
    enum Type { MISS, BLOCK }
}
