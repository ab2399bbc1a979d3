// Stand-in for Minecraft's text box.
package net.minecraft.client.gui.components;

public class EditBox {
    private String value = "";

    public EditBox(net.minecraft.client.gui.Font font, int x, int y, int width, int height, net.minecraft.network.chat.Component narration) {}
    /**
     * No limit is kept here; Minecraft's EditBox cuts its value and inserted text to the maximum
     * length.
     */
    public void setMaxLength(int maxLength) {}
    public String getValue() { return value; }
    public void setValue(String text) { value = text; }
    public void insertText(String text) { value += text; }
}
