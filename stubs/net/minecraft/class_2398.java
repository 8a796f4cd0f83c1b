// Stand-in for Minecraft's ParticleTypes: the particle the mod spawns, known by a name.
package net.minecraft;

public final class class_2398 {
    public static final class_2398 field_11211 = new class_2398("sparkle");

    private final String name;

    private class_2398(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
