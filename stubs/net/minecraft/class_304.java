// Stand-in for Minecraft's KeyBinding: a key code whose presses queue up until wasPressed takes them one by one.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> BOUND = new ArrayList<>();
    private final int keyCode;
    private int timesPressed;

    /**
     * Ignores name, type and category; presses arrive only after bind().
     */
    public class_304(String translationKey, class_3675.class_307 type, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    /** Host-only: from now on presses of this binding's key reach it. */
    public static void bind(class_304 keyBinding) { BOUND.add(keyBinding); }

    /** Host-only: a press of a key queues one on each binding bound to it. */
    static void press(int keyCode) {
        for (class_304 keyBinding : BOUND) if (keyBinding.keyCode == keyCode) keyBinding.timesPressed++;
    }
}
