// Stand-in for Minecraft's save writer.
package net.minecraft.world.level.storage;

public record ValueOutput(java.util.Map<String, Object> data) {
    public void putBoolean(String key, boolean value) { data.put(key, value); }
}
