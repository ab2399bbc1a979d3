// Stand-in for Minecraft's GUI; the host opens no screen yet.
package net.minecraft.client.gui;

public class Gui {
    public void setScreen(net.minecraft.client.gui.screens.Screen screen) {}
}
