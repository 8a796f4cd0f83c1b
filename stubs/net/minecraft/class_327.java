// Stand-in for Minecraft's TextRenderer: a fixed 6 pixels a character.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) { return text.length() * 6; }

    public String method_27523(String text, int width) { return text.substring(0, Math.min(text.length(), width / 6)); }
}
