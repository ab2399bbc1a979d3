// Stand-in for Minecraft's save reader.
package net.minecraft.world.level.storage;

public record ValueInput(java.util.Map<String, Object> data) {
    public boolean getBooleanOr(String key, boolean fallback) { return (boolean) data.getOrDefault(key, fallback); }
}
