// Stand-in for Minecraft's screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public class Screen {
    protected final Component title;
    protected Minecraft minecraft;
    protected Font font;
    protected int width, height;

    public Screen(Component title) { this.title = title; }
    protected void init() {}
    /**
     * Widgets are only handed back here; Minecraft's Screen also adds them to its lists for
     * drawing and input.
     */
    protected <T> T addRenderableWidget(T widget) { return widget; }
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {}
    public void onClose() {}
}
