/*
 * Registers and runs the server handler for the toggle packet. On each packet the server casts its
 * own ray from the player within block reach. If the ray lands on a block entity carrying the
 * tracking flag, the flag is flipped and the entity is marked changed so the world saves it. A
 * block update is then sent so clients see the new value. A miss, or a block without the flag,
 * changes nothing.
 */
package com.draritor.spawnermod.networking;

import com.draritor.spawnermod.networking.packet.ToggleCompassPacket;
import com.draritor.spawnermod.spawner.CompassTrackingAccess;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public final class ModNetworking {
    private ModNetworking() {
    }

    public static void register(RegisterPayloadHandlersEvent event) {
        event.registrar("1").playToServer(ToggleCompassPacket.TYPE, ToggleCompassPacket.STREAM_CODEC,
                ModNetworking::toggleCompass);
    }

    private static void toggleCompass(ToggleCompassPacket packet, IPayloadContext context) {
        Player player = context.player();
        // Partial tick 1.0 uses the player's current position and view, and false lets the ray
        // pass through fluids instead of stopping on them.
        HitResult hit = player.pick(player.blockInteractionRange(), 1.0F, false);
        if (hit.getType() == HitResult.Type.BLOCK
                && player.level().getBlockEntity(((BlockHitResult) hit).getBlockPos()) instanceof CompassTrackingAccess access) {
            access.spawnermod$setCompassTracking(!access.spawnermod$isCompassTracking());
            BlockEntity spawner = (BlockEntity) access;
            spawner.setChanged();
            // 3 is Block.UPDATE_ALL: clients get the flag too
            player.level().sendBlockUpdated(spawner.getBlockPos(), spawner.getBlockState(), spawner.getBlockState(), 3);
        }
    }
}
