/*
 * Draws a centred stats panel and places Close and Settings buttons beneath it. The panel holds a
 * title, the total, column headers and up to seven crop rows, each with an icon, name, count,
 * proportion bar and percentage. method_25426 sizes the panel from the crop count at that moment
 * and places the buttons. method_25394 then redraws the panel from fresh HarvestTracker data every
 * frame before the superclass draws the buttons. px, py and panelH are shared between the two, so
 * drawing depends on method_25426 having run.
 */
package com.mivetra.client;

import com.mivetra.HarvestTracker;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class HarvestScreen extends class_437 {

    // ── Layout constants ──
    private static final int PANEL_W = 260;
    /**
     * Set in method_25426 from the crop count; drawPanel uses it for the border and the
     * empty-state text position.
     */
    private int panelH;
    private static final int C_PANEL_BG = 0xFF000C1E;      // panel bg
    private static final int C_TITLE_BG = 0xFF001830;      // title bar
    private static final int C_BORDER = 0xFF1A7090;        // border
    private static final int C_TITLE_TEXT = 0xFF00CCFF;    // title text
    private static final int C_HEADER = 0xFFFFAA00;        // column headers
    private static final int C_WHITE = 0xFFFFFFFF;
    private static final int C_YELLOW = 0xFFFFFF55;        // yellow counts
    private static final int C_SEP = 0xFF1A4060;           // separator
    /**
     * The colours are ARGB; the two row highlights have partial alpha, so they tint the panel
     * background instead of covering it.
     */
    private static final int C_ROW_TOP = 0x55004400;       // top crop row highlight
    private static final int C_ROW_ALT = 0x22FFFFFF;       // alternating rows
    private static final int C_BAR_BG = 0xFF0A1828;        // percentage bar track
    private static final int C_BAR_FILL = 0xFFCCDDEE;     // percentage bar fill (light)
    private static final int C_EMPTY = 0xFF667788;         // empty state text

    // ── Item icons for each crop ──
    private static final Map<String, class_1792> ICONS = new LinkedHashMap<>();
    static {
        // Keys must match the names HarvestTracker stores; any other name draws the field_8861
        // icon.
        ICONS.put("Wheat",         class_1802.field_8861);
        ICONS.put("Carrots",       class_1802.field_8179);
        ICONS.put("Potatoes",      class_1802.field_8567);
        ICONS.put("Beetroot",      class_1802.field_8186);
        ICONS.put("Nether Wart",   class_1802.field_8790);
        ICONS.put("Cocoa",         class_1802.field_8116);
        ICONS.put("Sweet Berries", class_1802.field_16998);
        ICONS.put("Torchflower",   class_1802.field_42695);
        ICONS.put("Pitcher Plant", class_1802.field_43192);
    }

    // ── Panel rows and button bar ──
    private static final int HEADER_H = 47;
    private static final int ROW_H = 18;
    private static final int PAD_B = 6;
    private static final int BTN_GAP = 6;
    private static final int BTN_H = 20;
    /**
     * Caps both the panel height and the drawing loop; crops past the seventh are not shown but
     * still count toward the total and percentages.
     */
    private static final int MAX_ROWS = 7;

    private int px;
    private int py;

    public HarvestScreen() {
        super(class_2561.method_43470("Harvest Statistics"));
    }

    @Override
    protected void method_25426() {
        // The row count is clamped to 1..7, so an empty map still leaves room for the empty-state
        // message. For example, 3 crops give panelH = 47 + 3 * 18 + 6 = 107.
        int rows = Math.max(1, Math.min(HarvestTracker.getCounts().size(), MAX_ROWS));
        panelH = HEADER_H + rows * ROW_H + PAD_B;

        // The panel and button bar are centred vertically as one block; with panelH 107 that block
        // is 107 + 6 + 20 = 133 pixels tall.
        int totalH = panelH + BTN_GAP + BTN_H;
        py = (this.field_22790 - totalH) / 2;
        px = (this.field_22789 - PANEL_W) / 2;

        int btnY = py + panelH + BTN_GAP;
        int btnW = 78;
        int gap = 4;
        // Two 78-pixel buttons and a 4-pixel gap span 160 pixels, so the left button starts 80
        // pixels left of screen centre.
        int startX = (this.field_22789 / 2) - ((btnW * 2 + gap) / 2);
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Close"), b -> this.method_25419())
            .method_46434(startX, btnY, btnW, BTN_H).method_46431());
        // Settings opens a SettingsScreen and passes this screen to it.
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470("Settings"),
            b -> this.field_22787.method_1507(new SettingsScreen(this))
        ).method_46434(startX + btnW + gap, btnY, btnW, BTN_H).method_46431());
    }

    public void method_25420(class_332 ctx, int mouseX, int mouseY, float delta) {
        // intentionally empty — the custom panel is drawn in method_25394()
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        // The panel is drawn before super.method_25394, so the buttons appear on top of it.
        method_25420(ctx, mouseX, mouseY, delta);

        // draw panel
        drawPanel(ctx);

        // render buttons
        super.method_25394(ctx, mouseX, mouseY, delta);
    }

    private void drawPanel(class_332 ctx) {
        // Panel background + border
        ctx.method_25294(px, py, px + PANEL_W, py + panelH, C_PANEL_BG);
        // Four 1-pixel strips laid over the filled rectangle form the border.
        ctx.method_25294(px, py, px + PANEL_W, py + 1, C_BORDER);
        ctx.method_25294(px, py + panelH - 1, px + PANEL_W, py + panelH, C_BORDER);
        ctx.method_25294(px, py, px + 1, py + panelH, C_BORDER);
        ctx.method_25294(px + PANEL_W - 1, py, px + PANEL_W, py + panelH, C_BORDER);

        // Title band
        ctx.method_25294(px + 1, py + 1, px + PANEL_W - 1, py + 16, C_TITLE_BG);
        // Centred on the screen's midpoint, which is also the panel's midpoint because px centres
        // the panel horizontally.
        ctx.method_25300(this.field_22793, "Harvest Statistics", this.field_22789 / 2, py + 4, C_TITLE_TEXT);

        hLine(ctx, py + 16);
        ctx.method_25303(this.field_22793, "Total: " + HarvestTracker.getTotal() + " harvested", px + 6, py + 20, C_WHITE);
        hLine(ctx, py + 30);

        // Column headers
        int hdrY = py + 34;
        // The percentage texts are right-aligned 3 pixels inside the panel edge by subtracting
        // their measured width.
        int rightEdge = px + PANEL_W - 3;
        ctx.method_25303(this.field_22793, "Crop", px + 30, hdrY, C_HEADER);
        ctx.method_25303(this.field_22793, "Count", px + 148, hdrY, C_HEADER);
        ctx.method_25303(this.field_22793, "%", rightEdge - this.field_22793.method_1727("%"), hdrY, C_HEADER);

        hLine(ctx, hdrY + 10);

        // Crop rows
        Map<String, Integer> crops = HarvestTracker.getCounts();
        // Percentages use the tracker's total, which includes crops beyond the seventh row, so the
        // visible percentages can add up to less than 100.
        int total = HarvestTracker.getTotal();
        int rowY = hdrY + 13;

        int idx = 0;
        for (Map.Entry<String, Integer> e : crops.entrySet()) {
            if (idx >= MAX_ROWS) break;
            // Row 0 gets the highlight, odd rows a light tint, and later even rows nothing.
            // Because getCounts sorts by count, the highlighted row is the most harvested crop.
            int rowBg = idx == 0 ? C_ROW_TOP : (idx % 2 == 1 ? C_ROW_ALT : 0x00000000);
            if (rowBg != 0) ctx.method_25294(px + 2, rowY - 1, px + PANEL_W - 2, rowY + 17, rowBg);

            class_1792 icon = ICONS.getOrDefault(e.getKey(), class_1802.field_8861);
            ctx.method_51427(new class_1799(icon), px + 10, rowY);

            String name = e.getKey();
            // A name wider than 88 pixels is cut to 85 pixels and given "..".
            if (this.field_22793.method_1727(name) > 88) name = this.field_22793.method_27523(name, 85) + "..";
            ctx.method_25303(this.field_22793, name, px + 30, rowY + 4, C_WHITE);

            ctx.method_25303(this.field_22793, String.valueOf(e.getValue()), px + 148, rowY + 4, C_YELLOW);
            // For example, 30 of 120 harvests give 25%, so fillW = 44 * 25 / 100 = 11 pixels.
            float pct = total > 0 ? (e.getValue() * 100f / total) : 0;

            int barX = px + 182, barW = 44;
            // A fill of at least 2 pixels keeps a tiny share visible.
            int fillW = Math.max(2, (int) (barW * pct / 100f));
            ctx.method_25294(barX, rowY + 4, barX + barW, rowY + 12, C_BAR_BG);
            ctx.method_25294(barX, rowY + 4, barX + fillW, rowY + 12, C_BAR_FILL);

            // The cast truncates, so 1 of 3 shows as 33%.
            String pctStr = (int) pct + "%";
            ctx.method_25303(this.field_22793, pctStr, rightEdge - this.field_22793.method_1727(pctStr), rowY + 4, C_WHITE);

            // Spacing between rows
            rowY += ROW_H;
            idx++;
        }

        // The map is fetched every frame, so this message goes away on the first frame after a
        // harvest is recorded.
        if (crops.isEmpty()) {
            ctx.method_25300(this.field_22793, "No crops harvested yet!", this.field_22789 / 2, py + panelH / 2, C_EMPTY);
        }
    }

    @Override public boolean method_25421() { return true; }

    /**
     * The separator is 1 pixel tall and inset 2 pixels from each side of the panel.
     */
    private void hLine(class_332 ctx, int y) {
        ctx.method_25294(px + 2, y, px + PANEL_W - 2, y + 1, C_SEP);
    }
}
