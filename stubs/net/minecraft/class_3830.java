// Stand-in for Minecraft's SweetBerryBushBlock: grows through age 0 to 3.
package net.minecraft;

public class class_3830 extends class_2248 {
    public static final class_2758 field_17000 = new class_2758("age", 3);

    public class_3830(String name, class_1792 item) { super(name, item, item, field_17000); }
}
