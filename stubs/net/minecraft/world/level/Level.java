// Stand-in for Minecraft's level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public Level client; // the client's copy

    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public void setBlockEntity(BlockEntity entity) { blockEntities.put(entity.getBlockPos(), entity); }

    /**
     * Ignores flags; the client copy just reloads the server's saved data, where Minecraft sends a
     * packet.
     */
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        client.getBlockEntity(pos).loadWithComponents(getBlockEntity(pos).saveWithoutMetadata());
    }
}
