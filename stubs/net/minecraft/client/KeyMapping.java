// Stand-in for Minecraft's key mapping.
package net.minecraft.client;

public class KeyMapping {
    public final String name;
    public int clickCount;

    /**
     * Only the name is kept here; Minecraft's KeyMapping also stores the key code and category.
     */
    public KeyMapping(String name, int keyCode, String category) { this.name = name; }
    public boolean consumeClick() { return clickCount > 0 && clickCount-- > 0; }
}
