// Stand-in for Minecraft's Screen: a titled screen that the client sizes and initialises, holding its buttons.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected class_310 field_22787;
    protected int field_22789;
    protected int field_22790;
    protected class_327 field_22793;
    /** Host-only: the buttons, in the order they were added. */
    public final List<class_4185> children = new ArrayList<>();

    /**
     * The title is ignored; Minecraft's Screen keeps it as its title.
     */
    protected class_437(class_2561 title) {}

    /** Host-only: what setScreen does with the screen it opens. */
    void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        field_22793 = client.textRenderer;
        method_37067();
        method_25426();
    }

    protected void method_25426() {}

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 child : children) child.render(context, field_22793);
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    public boolean method_25421() { return true; }

    public void method_25419() { field_22787.method_1507(null); }

    protected <T extends class_4185> T method_37063(T child) {
        children.add(child);
        return child;
    }

    protected void method_37067() { children.clear(); }
}
