// Stand-in for NeoForge's mod list.
package net.neoforged.fml;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    /**
     * Tests edit this set freely; NeoForge's list is filled by the loader.
     */
    public final java.util.Set<String> loaded = new java.util.TreeSet<>();

    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String modId) { return loaded.contains(modId); }
}
