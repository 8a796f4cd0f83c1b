// Stand-in for Minecraft's WorldSavePath: a place inside a world's save folder.
package net.minecraft;

public record class_5218(String relativePath) {
    public static final class_5218 field_24188 = new class_5218(".");
}
