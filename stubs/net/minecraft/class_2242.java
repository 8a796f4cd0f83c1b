// Stand-in for Minecraft's BeetrootsBlock: a crop with its own age, 0 to 3, in place of the crops' 0 to 7.
package net.minecraft;

public class class_2242 extends class_2302 {
    public static final class_2758 field_9962 = new class_2758("age", 3);

    public class_2242(String name, class_1792 seed, class_1792 produce) { super(name, seed, produce, field_9962); }
}
