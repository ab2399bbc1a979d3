// Stand-in for the Minecraft client.
package net.minecraft.client;

public class Minecraft {
    public final net.minecraft.client.gui.Gui gui = new net.minecraft.client.gui.Gui();
}
