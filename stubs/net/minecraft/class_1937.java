// Stand-in for Minecraft's World: blocks by position (air where none is set), its random, and what dropped, sounded and sparkled in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class class_1937 {
    private final Map<class_2338, class_2680> blocks;
    private final boolean client;
    private final class_5819 random = new class_5819();
    /** Host-only: the stacks dropped in this world, and the sounds and particles played in it. */
    public final List<class_1799> drops = new ArrayList<>();
    public final List<String> effects = new ArrayList<>();

    protected class_1937(Map<class_2338, class_2680> blocks, boolean client) {
        this.blocks = blocks;
        this.client = client;
    }

    /** Host-only: the client's view of this world, the same blocks seen from the client. */
    public class_1937 clientView() { return new class_1937(blocks, true); }

    public boolean method_8608() { return client; }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    /**
     * Always true here; Minecraft gives false for a position outside the world.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        return true;
    }

    public class_5819 method_8409() { return random; }

    public void method_8396(class_1657 except, class_2338 pos, class_3417 sound, class_3419 category, float volume, float pitch) {
        effects.add("sound " + sound + " at " + pos);
    }
}
