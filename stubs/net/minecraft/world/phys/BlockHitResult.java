// Stand-in for Minecraft's block hit.
package net.minecraft.world.phys;

public record BlockHitResult(Type getType, net.minecraft.core.BlockPos getBlockPos) implements HitResult {}
