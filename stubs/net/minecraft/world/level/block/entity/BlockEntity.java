// Stand-in for Minecraft's block entity.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.*;

public class BlockEntity {
    private final BlockPos pos;

    public BlockEntity(BlockPos pos) { this.pos = pos; }
    public BlockPos getBlockPos() { return pos; }
    public BlockState getBlockState() { return new BlockState(); }
    /**
     * Does nothing here; Minecraft's setChanged marks the block entity's chunk as needing a save.
     */
    public void setChanged() {}
    protected void saveAdditional(ValueOutput output) {}
    protected void loadAdditional(ValueInput input) {}
    public void loadWithComponents(Map<String, Object> data) { loadAdditional(new ValueInput(data)); }

    public Map<String, Object> saveWithoutMetadata() {
        ValueOutput output = new ValueOutput(new HashMap<>());
        saveAdditional(output);
        return output.data();
    }
}
