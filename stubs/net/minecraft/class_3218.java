// Stand-in for Minecraft's ServerWorld: the server's world, which also spawns particles.
package net.minecraft;

import java.util.HashMap;

public class class_3218 extends class_1937 {
    public class_3218() { super(new HashMap<>(), false); }

    /**
     * Returns count, where Minecraft returns how many players it sent particles to.
     */
    public int method_14199(class_2398 particle, double x, double y, double z, int count,
                            double deltaX, double deltaY, double deltaZ, double speed) {
        effects.add(count + " " + particle + " particles at " + x + ", " + y + ", " + z);
        return count;
    }
}
