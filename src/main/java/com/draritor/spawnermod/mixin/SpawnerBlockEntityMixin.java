/*
 * Adds a compass-tracking flag to each spawner block entity through Mixin and exposes it through
 * CompassTrackingAccess, which is how the rest of the mod reaches it. When the spawner saves, the
 * flag is written under NBT_KEY after the spawner's own data; when it loads, the flag is read back
 * after that data. The flag therefore survives a save and reload, and data without the key loads
 * as untracked.
 */
package com.draritor.spawnermod.mixin;

import com.draritor.spawnermod.spawner.CompassTrackingAccess;

import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SpawnerBlockEntity.class)
public abstract class SpawnerBlockEntityMixin implements CompassTrackingAccess {
    @Unique
    private boolean spawnermod$compassTracking;

    @Override
    public boolean spawnermod$isCompassTracking() {
        return this.spawnermod$compassTracking;
    }

    @Override
    public void spawnermod$setCompassTracking(boolean tracking) {
        this.spawnermod$compassTracking = tracking;
    }

    @Inject(method = "saveAdditional", at = @At("TAIL"))
    private void spawnermod$saveCompassTracking(ValueOutput output, CallbackInfo info) {
        output.putBoolean(NBT_KEY, this.spawnermod$compassTracking);
    }

    @Inject(method = "loadAdditional", at = @At("TAIL"))
    private void spawnermod$loadCompassTracking(ValueInput input, CallbackInfo info) {
        this.spawnermod$compassTracking = input.getBooleanOr(NBT_KEY, false);
    }
}
