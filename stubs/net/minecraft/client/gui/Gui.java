// Stand-in for Minecraft's GUI.
package net.minecraft.client.gui;

public class Gui {
    public void setScreen(net.minecraft.client.gui.screens.Screen screen) {}
}
