// Stand-in for Minecraft's NetherWartBlock: grows through age 0 to 3.
package net.minecraft;

public class class_2421 extends class_2248 {
    public static final class_2758 field_11306 = new class_2758("age", 3);

    public class_2421(String name, class_1792 item) { super(name, item, item, field_11306); }
}
