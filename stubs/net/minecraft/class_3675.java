// Stand-in for Minecraft's InputUtil, with its key type.
package net.minecraft;

public final class class_3675 {
    public enum class_307 {
        field_1668 // a key known by its key code
    }
}
