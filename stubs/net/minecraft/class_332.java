// Stand-in for Minecraft's DrawContext: paints fills, texts and blank item squares (there is no art) into an image at
// twice the scaled size, and keeps the texts and items it was given.
package net.minecraft;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

public class class_332 {
    private final BufferedImage image;
    private final Graphics2D graphics;
    /** Host-only: what was drawn. */
    public final List<String> texts = new ArrayList<>();
    public final List<class_1799> items = new ArrayList<>();

    /** Host-only: a canvas of the client's scaled size, grey where the game world would show. */
    public class_332(int width, int height) {
        image = new BufferedImage(width * 2, height * 2, BufferedImage.TYPE_INT_ARGB);
        graphics = image.createGraphics();
        graphics.scale(2, 2);
        graphics.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 10));
        method_25294(0, 0, width, height, 0xFF505050);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        texts.add(text);
        graphics.setColor(new Color(color, true));
        // Java draws text from its baseline, so y + 8 puts the top near y, as Minecraft does.
        graphics.drawString(text, x, y + 8);
        return x + textRenderer.method_1727(text);
    }

    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        method_25303(textRenderer, text, centerX - textRenderer.method_1727(text) / 2, y, color);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        items.add(stack);
        method_25294(x, y, x + 16, y + 16, 0xFF8B8B8B);
    }

    /** Host-only: a text drawn part by part, each in its own formatting's colour, else in its parent's; returns where it ends. */
    int drawText(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        int own = text.formatting != null ? text.formatting.color : color;
        x = method_25303(textRenderer, text.content, x, y, own);
        for (class_2561 sibling : text.siblings) x = drawText(textRenderer, sibling, x, y, own);
        return x;
    }

    /** Host-only: saves what was painted as a PNG file. */
    public void save(Path file) throws IOException { ImageIO.write(image, "png", file.toFile()); }
}
