// Stand-in for Minecraft's MinecraftClient: the player, the client's view of the server's overworld, the open screen at a
// scaled size of 427x240, key presses and ticks.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    public final class_1657 field_1724;
    public final class_1937 field_1687;
    public final class_636 field_1761;
    /** Host-only: the font, the scaled size and the open screen. */
    public final class_327 textRenderer = new class_327();
    public final int width = 427;
    public final int height = 240;
    public class_437 screen;

    public class_310(MinecraftServer server, class_1657 player) {
        field_1724 = player;
        field_1687 = server.overworld.clientView();
        field_1761 = new class_636(field_1687, server.overworld);
    }

    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, width, height);
    }

    /** Host-only: the game stands still while the open screen asks for a pause. */
    public boolean isPaused() { return screen != null && screen.method_25421(); }

    /** Host-only: a key is pressed and let go. */
    public void pressKey(int keyCode) { class_304.press(keyCode); }

    /** Host-only: one client tick. */
    public void tick() { ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this); }
}
