// Stand-in for Minecraft's block hit; the accessors carry the real names.
package net.minecraft.world.phys;

public record BlockHitResult(Type getType, net.minecraft.core.BlockPos getBlockPos) implements HitResult {}
