// Stand-in for Minecraft's SoundEvents: the sounds the mod plays, known by a name.
package net.minecraft;

public final class class_3417 {
    public static final class_3417 field_17610 = new class_3417("crop harvest");
    public static final class_3417 field_17617 = new class_3417("berry pick");

    private final String name;

    private class_3417(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
