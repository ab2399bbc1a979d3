// Stand-in for NeoForge's paths.
package net.neoforged.fml.loading;

public enum FMLPaths {
    CONFIGDIR;

    /**
     * Settable here; NeoForge fixes the game directory at launch.
     */
    public static java.nio.file.Path gameDir = java.nio.file.Path.of("run");

    public java.nio.file.Path get() { return gameDir.resolve("config"); }
}
