// Stand-in for Minecraft's Formatting: the colours the mod gives its texts.
package net.minecraft;

public enum class_124 {
    field_1061(0xFFFF5555), // red
    field_1060(0xFF55FF55); // green

    final int color;

    class_124(int color) { this.color = color; }
}
