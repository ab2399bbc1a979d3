// Stand-in for the Minecraft client.
package net.minecraft.client;

public class Minecraft {
    public net.minecraft.client.gui.Gui gui;
}
