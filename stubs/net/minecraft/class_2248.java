// Stand-in for Minecraft's Block: a name, its item, its properties, and the stand-in's own small loot table.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2248 {
    private final String name;
    private final class_1792 item;
    private final class_1792 produce;
    private final List<class_2769<?>> properties;

    /** Host-only: item is what the block is planted from (its seed), produce what it yields when ripe. */
    public class_2248(String name, class_1792 item, class_1792 produce, class_2769<?>... properties) {
        this.name = name;
        this.item = item;
        this.produce = produce;
        this.properties = List.of(properties);
    }

    public class_2680 method_9564() {
        Map<class_2769<?>, Object> values = new HashMap<>();
        for (class_2769<?> property : properties) values.put(property, property.values.get(0));
        return new class_2680(this, values);
    }

    public class_1792 method_8389() { return item; }

    public class_2561 method_9518() { return class_2561.method_43470(name); }

    /** Host-only: a block is ripe when its age, the first whole-number property, has reached its top. */
    boolean isRipe(class_2680 state) {
        for (class_2769<?> property : properties)
            if (property instanceof class_2758 age) return state.method_11654(age) == age.max;
        return false;
    }

    /** The loot of a broken block: a ripe crop drops one of its produce and two of its seed, anything else one of its item. */
    public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos, Object blockEntity,
                                               class_1657 entity, class_1799 tool) {
        class_2248 block = state.method_26204();
        List<class_1799> drops = new ArrayList<>();
        if (block.isRipe(state)) {
            drops.add(new class_1799(block.produce, 1));
            // Fixed at two here; Minecraft's loot adds seeds at random.
            drops.add(new class_1799(block.item, 2));
        } else if (block.item != null) {
            drops.add(new class_1799(block.item, 1));
        }
        return drops;
    }

    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        // Keeps even empty stacks; Minecraft's dropStack skips empty stacks and client worlds.
        world.drops.add(stack);
    }

    @Override
    public String toString() { return name; }
}
