// Stand-in for Minecraft's GUI drawing.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    public void text(Font font, Component text, int x, int y, int color, boolean shadow) {}
    public void centeredText(Font font, Component text, int x, int y, int color) {}
}
