// Stand-in for Minecraft's CropBlock: a block that grows through its age and is mature at the top age.
package net.minecraft;

public class class_2302 extends class_2248 {
    public static final class_2758 field_10835 = new class_2758("age", 7);

    public class_2302(String name, class_1792 seed, class_1792 produce, class_2769<?>... properties) {
        super(name, seed, produce, properties);
    }

    public boolean method_9825(class_2680 state) { return isRipe(state); }
}
