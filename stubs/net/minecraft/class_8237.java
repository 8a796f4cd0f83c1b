// Stand-in for Minecraft's PitcherCropBlock: a two-block crop, ripe at age 4, each half holding age and half.
package net.minecraft;

import java.util.List;

public class class_8237 extends class_2302 {
    public static final class_2758 field_43239 = new class_2758("age", 4);
    public static final class_2769<class_2756> field_10929 =
        new class_2769<>("half", List.of(class_2756.field_12607, class_2756.field_12609));

    public class_8237(String name, class_1792 seed, class_1792 produce) {
        super(name, seed, produce, field_43239, field_10929);
    }
}
