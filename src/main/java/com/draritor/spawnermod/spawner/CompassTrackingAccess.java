package com.draritor.spawnermod.spawner;

/**
 * Access to a spawner's compass-tracking flag.
 */
public interface CompassTrackingAccess {
    /** NBT key used for the tracking flag. */
    String NBT_KEY = "spawnermod_compass_tracking";

    boolean spawnermod$isCompassTracking();

    void spawnermod$setCompassTracking(boolean tracking);

}
