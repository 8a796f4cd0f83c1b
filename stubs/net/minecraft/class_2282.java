// Stand-in for Minecraft's CocoaBlock: grows through age 0 to 2.
package net.minecraft;

public class class_2282 extends class_2248 {
    public static final class_2758 field_10779 = new class_2758("age", 2);

    public class_2282(String name, class_1792 item) { super(name, item, item, field_10779); }
}
