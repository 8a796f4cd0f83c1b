/*
 * Shows a centered settings panel with an auto-harvest toggle and a two-step statistics reset,
 * placing its hand-drawn sections and its buttons at offsets from one origin. Init computes that
 * origin from the screen size and builds the buttons. The confirmingReset flag is shared by
 * buildButtons and drawPanel, so each press that flips it rebuilds the buttons, and the next
 * render swaps the section text to match. Back returns to the screen given to the constructor.
 */
package com.mivetra.client;

import com.mivetra.HarvestTracker;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class SettingsScreen extends class_437 {

    private static final int PANEL_W = 260;
    private static final int PANEL_H = 160;

    private static final int C_PANEL_BG  = 0xFF000C1E;
    private static final int C_TITLE_BG  = 0xFF001830;
    private static final int C_BORDER    = 0xFF1A7090;
    private static final int C_TITLE_TEXT= 0xFF00CCFF;
    private static final int C_WHITE     = 0xFFFFFFFF;
    private static final int C_GRAY      = 0xFFAAAAAA;
    private static final int C_RED       = 0xFFFF5555;
    private static final int C_WARN_BG   = 0xFF1A0000;
    private static final int C_SEP       = 0xFF1A4060;

    private final class_437 parent;
    private int px, py;
    /**
     * Picks between the plain and the confirmation layout for both buttons and text; buildButtons
     * must run after each change so the widgets match.
     */
    private boolean confirmingReset = false;

    public SettingsScreen(class_437 parent) {
        super(class_2561.method_43470("Settings"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Covers the panel, an 8-pixel gap and the 20-pixel Back button so the whole group is
        // centered: with a 240-pixel-high screen, totalH is 188 and py is 26, putting Back at y
        // 194.
        int totalH = PANEL_H + 8 + 20;
        py = (field_22790 - totalH) / 2;
        px = (field_22789 - PANEL_W) / 2;
        buildButtons();
    }

    private void buildButtons() {
        // Clears the old widgets first so each rebuild does not stack duplicate buttons.
        method_37067();

        // Auto Harvest toggle
        method_37063(class_4185.method_46430(autoText(), btn -> {
            HarvestTracker.toggleAutoHarvest();
            // Relabels the pressed button from the new state, since its text is built only when
            // the button is created.
            btn.method_25355(autoText());
        }).method_46434(px + 40, py + 50, 180, 20).method_46431());

        if (!confirmingReset) {
            // Reset Statistics — first press shows confirmation
            method_37063(class_4185.method_46430(
                    class_2561.method_43470("Reset Statistics").method_27692(class_124.field_1061), btn -> {
                        confirmingReset = true;
                        buildButtons();
                    }
            ).method_46434(px + 50, py + 118, 160, 20).method_46431());

            // Back
            method_37063(class_4185.method_46430(class_2561.method_43470("Back"), btn ->
                    field_22787.method_1507(parent)
            ).method_46434(field_22789 / 2 - 40, py + PANEL_H + 8, 80, 20).method_46431());

        } else {
            // Two-button confirmation
            int btnY = py + 126;
            int btnW = 78;
            // Centers two 78-pixel buttons and their 4-pixel gap as one 160-pixel row: startX is
            // half the width minus 80, and Cancel starts 82 pixels later, below the warning box
            // that ends at py + 120.
            int startX = field_22789 / 2 - (btnW * 2 + 4) / 2;

            method_37063(class_4185.method_46430(
                    class_2561.method_43470("Yes, reset!").method_27692(class_124.field_1061), btn -> {
                        HarvestTracker.resetStats();
                        confirmingReset = false;
                        buildButtons();
                    }
            ).method_46434(startX, btnY, btnW, 20).method_46431());

            method_37063(class_4185.method_46430(class_2561.method_43470("Cancel"), btn -> {
                confirmingReset = false;
                buildButtons();
            }).method_46434(startX + btnW + 4, btnY, btnW, 20).method_46431());

            // Back
            method_37063(class_4185.method_46430(class_2561.method_43470("Back"), btn ->
                    field_22787.method_1507(parent)
            ).method_46434(field_22789 / 2 - 40, py + PANEL_H + 8, 80, 20).method_46431());
        }
    }

    /**
     * Left empty so nothing is drawn behind the panel, which makes the call in render a no-op.
     */
    @Override
    public void method_25420(class_332 ctx, int mouseX, int mouseY, float delta) {}

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        method_25420(ctx, mouseX, mouseY, delta);
        drawPanel(ctx);
        // Widgets are drawn after the panel so the buttons sit on top of its fill.
        super.method_25394(ctx, mouseX, mouseY, delta);
    }

    private void drawPanel(class_332 ctx) {
        // Background
        ctx.method_25294(px, py, px + PANEL_W, py + PANEL_H, C_PANEL_BG);

        // Outer border
        ctx.method_25294(px,              py,              px + PANEL_W, py + 1,         C_BORDER);
        ctx.method_25294(px,              py + PANEL_H - 1, px + PANEL_W, py + PANEL_H,  C_BORDER);
        ctx.method_25294(px,              py,              px + 1,       py + PANEL_H,   C_BORDER);
        ctx.method_25294(px + PANEL_W - 1, py,             px + PANEL_W, py + PANEL_H,   C_BORDER);

        // Title bar
        ctx.method_25294(px + 1, py + 1, px + PANEL_W - 1, py + 17, C_TITLE_BG);
        ctx.method_25300(field_22793, "Settings", field_22789 / 2, py + 5, C_TITLE_TEXT);
        // Separators at py + 17 and py + 78 bracket the auto-harvest text and its button at py +
        // 50.
        hLine(ctx, py + 17);

        // -- Auto Harvest section --
        ctx.method_25300(field_22793, "Auto Harvest", field_22789 / 2, py + 26, C_WHITE);
        ctx.method_25300(field_22793,
                "Harvests crops within 3 blocks automatically",
                field_22789 / 2, py + 37, C_GRAY);
        hLine(ctx, py + 78);

        // -- Reset Statistics section --
        if (!confirmingReset) {
            ctx.method_25300(field_22793, "Reset Statistics", field_22789 / 2, py + 88, C_WHITE);
            ctx.method_25300(field_22793,
                    "Removes all harvest data permanently",
                    field_22789 / 2, py + 100, C_GRAY);
        } else {
            // Warning box
            ctx.method_25294(px + 4, py + 83, px + PANEL_W - 4, py + 120, C_WARN_BG);
            ctx.method_25294(px + 4, py + 83, px + PANEL_W - 4, py + 84, C_RED);
            ctx.method_25294(px + 4, py + 119, px + PANEL_W - 4, py + 120, C_RED);
            ctx.method_25300(field_22793,
                    "Are you sure?", field_22789 / 2, py + 88, C_RED);
            ctx.method_25300(field_22793,
                    "This deletes ALL harvest statistics!", field_22789 / 2, py + 100, C_WHITE);
            ctx.method_25300(field_22793,
                    "This cannot be undone.", field_22789 / 2, py + 112, C_GRAY);
        }
    }

    @Override
    public boolean method_25421() { return true; }

    /**
     * Insets the separator two pixels from each side so the one-pixel border stays visible.
     */
    private void hLine(class_332 ctx, int y) {
        ctx.method_25294(px + 2, y, px + PANEL_W - 2, y + 1, C_SEP);
    }

    /**
     * Reads the tracker's current state on each call, so every rebuild or relabel shows it, green
     * ON or red OFF after a fixed prefix.
     */
    private static class_2561 autoText() {
        boolean on = HarvestTracker.isAutoHarvest();
        class_2561 state = on
                ? class_2561.method_43470("ON").method_27692(class_124.field_1060)
                : class_2561.method_43470("OFF").method_27692(class_124.field_1061);
        return class_2561.method_43470("Auto Harvest: ").method_10852(state);
    }
}
