// Stand-in for Minecraft's spawner block entity.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.level.storage.*;

public class SpawnerBlockEntity extends BlockEntity {
    public SpawnerBlockEntity(net.minecraft.core.BlockPos pos) { super(pos); }
    /**
     * Writes and reads nothing here, while Minecraft's spawner saves and loads its spawn data.
     */
    @Override protected void saveAdditional(ValueOutput output) {}
    @Override protected void loadAdditional(ValueInput input) {}
}
