// Stand-in for Minecraft's ClientPlayerInteractionManager: a block click is offered to the client's world, then, when that
// passes, to the server's world as the server does when the click reaches it.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public class class_636 {
    private final class_1937 clientWorld;
    private final class_3218 serverWorld;

    public class_636(class_1937 clientWorld, class_3218 serverWorld) {
        this.clientWorld = clientWorld;
        this.serverWorld = serverWorld;
    }

    public class_1269 method_2896(class_1657 player, class_1268 hand, class_3965 hitResult) {
        class_1269 result = UseBlockCallback.EVENT.invoker().interact(player, clientWorld, hand, hitResult);
        if (result != class_1269.field_5811) return result;
        return UseBlockCallback.EVENT.invoker().interact(player, serverWorld, hand, hitResult);
    }
}
