// Stand-in for Minecraft's BlockState: a block and its property values, equal where those are; with() gives a new state.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Equal by block and values; Minecraft prebuilds one shared state per combination, compares by
 * identity, and with() returns it.
 */
public record class_2680(class_2248 block, Map<class_2769<?>, Object> values) {
    public class_2248 method_26204() { return block; }

    public boolean method_28498(class_2769<?> property) { return values.containsKey(property); }

    @SuppressWarnings("unchecked")
    public <T> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException(block + " has no property " + property.name);
        return (T) values.get(property);
    }

    public <T> class_2680 method_11657(class_2769<T> property, T value) {
        if (!values.containsKey(property) || !property.values.contains(value))
            throw new IllegalArgumentException(block + " cannot take " + property.name + "=" + value);
        Map<class_2769<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(block.toString());
        values.forEach((property, value) -> text.append(' ').append(property.name).append('=').append(value));
        return text.toString();
    }
}
