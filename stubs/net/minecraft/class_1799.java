// Stand-in for Minecraft's ItemStack: an item and how many of it.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() { return item; }

    public void method_7934(int amount) { count -= amount; }

    public boolean method_7960() { return item == null || count <= 0; }

    /** Host-only: how many items the stack holds. */
    public int count() { return count; }

    @Override
    public String toString() { return count + " " + item; }
}
