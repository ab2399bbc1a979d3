/*
 * Lets the player choose the compass tracker's anchor and an X/Y offset as a draft, then writes
 * the draft to ConfigValues and saves the config file when Done is pressed. init() loads the
 * stored values once and builds an anchor button that cycles anchors, two integer-only edit boxes
 * and a Done button. extractRenderState draws the title, field labels and a hint around those
 * widgets from the same center-based layout. Done and close both return to the parent screen, but
 * only Done stores anything.
 */
package com.draritor.spawnermod.client;

import com.draritor.spawnermod.config.ConfigValues;
import com.draritor.spawnermod.config.ModConfigManager;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

/**
 * Anchor picker + integer offset for the compass tracker. Edits a draft; applies to
 * {@link ConfigValues} and saves to the config file on done.
 */
public class CompassTrackerScreen extends Screen {
    /**
     * parse clamps every offset into -10000..10000.
     */
    private static final int OFFSET_LIMIT = 10000;
    private final Screen parent;
    /**
     * Draft anchor; it stays TOP_CENTER only until the first init reads the config.
     */
    private CompassHudAnchor anchor = CompassHudAnchor.TOP_CENTER;
    private int offsetX;
    private int offsetY;
    /**
     * Keeps the config from being read again on later init calls, which would overwrite the draft.
     */
    private boolean loaded;
    private EditBox xBox;
    private EditBox yBox;
    private Button anchorButton;

    public CompassTrackerScreen(Screen parent) {
        super(Component.translatable("options.spawnermod.compass_hud"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        // On a repeated init the old boxes still exist, so their typed text is copied into the
        // draft first. Otherwise rebuilding the widgets would reset unsaved edits.
        if (this.xBox != null) {
            this.offsetX = parse(this.xBox.getValue());
            this.offsetY = parse(this.yBox.getValue());
        } else if (!this.loaded) {
            this.anchor = CompassHudAnchor.byId(ConfigValues.get("compass_hud_anchor"));
            this.offsetX = ConfigValues.get("compass_hud_offset_x");
            this.offsetY = ConfigValues.get("compass_hud_offset_y");
            this.loaded = true;
        }

        super.init();
        int centerX = this.width / 2;
        int y = this.height / 2 - 52;

        // Cycling changes only the draft and relabels the button; nothing is stored until Done.
        this.anchorButton = Button.builder(anchorLabel(), button -> {
            this.anchor = this.anchor.next();
            button.setMessage(anchorLabel());
        }).bounds(centerX - 100, y, 200, 20).build();
        this.addRenderableWidget(this.anchorButton);

        this.xBox = new IntegerBox(this.font, centerX - 100, y + 44, 96, 20,
                Component.translatable("options.spawnermod.compass_hud.x"));
        this.yBox = new IntegerBox(this.font, centerX + 4, y + 44, 96, 20,
                Component.translatable("options.spawnermod.compass_hud.y"));
        // room for a sign and five digits
        this.xBox.setMaxLength(6);
        this.yBox.setMaxLength(6);
        // The boxes show the draft values, which may already be clamped by parse.
        this.xBox.setValue(Integer.toString(this.offsetX));
        this.yBox.setValue(Integer.toString(this.offsetY));
        this.addRenderableWidget(this.xBox);
        this.addRenderableWidget(this.yBox);

        this.addRenderableWidget(Button.builder(CommonComponents.GUI_DONE, button -> save())
                .bounds(centerX - 100, y + 96, 200, 20)
                .build());
    }

    private Component anchorLabel() {
        return Component.translatable("options.spawnermod.compass_hud.anchor", this.anchor.label());
    }

    private void save() {
        // The anchor is stored as its ordinal, which byId reads back, so the order of the enum
        // constants defines what a saved number means.
        ConfigValues.put("compass_hud_anchor", this.anchor.ordinal());
        // The text is parsed again here, so an unfinished entry such as "" or "-" is saved as 0.
        ConfigValues.put("compass_hud_offset_x", parse(this.xBox.getValue()));
        ConfigValues.put("compass_hud_offset_y", parse(this.yBox.getValue()));
        ModConfigManager.saveConfigToFile();
        if (this.minecraft != null) {
            this.minecraft.gui.setScreen(this.parent);
        }
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
        graphics.centeredText(this.font, this.title, this.width / 2, this.height / 2 - 74, 0xFFFFFFFF);

        int centerX = this.width / 2;
        // Uses the same origin as init, so the labels at y + 32 sit just above the boxes at y +
        // 44.
        int y = this.height / 2 - 52;
        graphics.text(this.font, Component.translatable("options.spawnermod.compass_hud.x"),
                centerX - 100, y + 32, 0xFFA0A0A0, false);
        graphics.text(this.font, Component.translatable("options.spawnermod.compass_hud.y"),
                centerX + 4, y + 32, 0xFFA0A0A0, false);

        graphics.centeredText(this.font,
                Component.translatable("options.spawnermod.compass_hud.hint"),
                centerX, y + 72, 0xFFA0A0A0);
    }

    @Override
    public void onClose() {
        // Closing without Done leaves ConfigValues untouched, which drops the draft.
        if (this.minecraft != null) {
            this.minecraft.gui.setScreen(this.parent);
        }
    }

    private static boolean isInteger(String text) {
        // An empty field and a lone minus count as valid in-progress input, so the user can clear
        // a box or begin a negative number. parse later turns both into 0.
        if (text.isEmpty() || text.equals("-")) {
            return true;
        }
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException exception) {
            return false;
        }
    }

    /**
     * Text that does not parse gives 0, and values out of range are clamped, e.g. "-99999" becomes
     * -10000.
     */
    private static int parse(String text) {
        try {
            return Math.max(-OFFSET_LIMIT, Math.min(OFFSET_LIMIT, Integer.parseInt(text)));
        } catch (NumberFormatException exception) {
            return 0;
        }
    }

    private static final class IntegerBox extends EditBox {
        IntegerBox(Font font, int x, int y, int width, int height, Component narration) {
            super(font, x, y, width, height, narration);
        }

        @Override
        public void insertText(String input) {
            // Any insertion, typed or pasted, that leaves a non-integer such as "1a" or "1-2" is
            // undone by restoring the previous text.
            String previous = this.getValue();
            super.insertText(input);
            if (!isInteger(this.getValue())) {
                this.setValue(previous);
            }
        }
    }
}
