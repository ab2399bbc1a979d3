// Stand-in for Minecraft's button.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public record Button(Component message, OnPress onPress) {
    public static Builder builder(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }
    /**
     * Ignores the text here, while Minecraft's buttons show the new message.
     */
    public void setMessage(Component message) {}
    public interface OnPress { void onPress(Button button); }

    public record Builder(Button build) {
        public Builder bounds(int x, int y, int width, int height) { return this; }
    }
}
