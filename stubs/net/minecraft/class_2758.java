// Stand-in for Minecraft's IntProperty: a property holding 0 to max, such as a crop's age.
package net.minecraft;

import java.util.stream.IntStream;

public class class_2758 extends class_2769<Integer> {
    public final int max;

    public class_2758(String name, int max) {
        super(name, IntStream.rangeClosed(0, max).boxed().toList());
        this.max = max;
    }
}
