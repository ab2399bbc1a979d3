// Stand-in for Minecraft's GUI: the open screen.
package net.minecraft.client.gui;

public class Gui {
    public net.minecraft.client.gui.screens.Screen screen;

    public void setScreen(net.minecraft.client.gui.screens.Screen screen) { this.screen = screen; }
}
