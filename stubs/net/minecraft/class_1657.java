// Stand-in for Minecraft's PlayerEntity: where the player stands and what the main hand holds (nothing).
package net.minecraft;

public class class_1657 {
    private final class_2338 pos;
    private final class_1799 mainHand = new class_1799(null, 0);

    public class_1657(class_2338 pos) { this.pos = pos; }

    public class_1799 method_6047() { return mainHand; }

    public class_2338 method_24515() { return pos; }
}
