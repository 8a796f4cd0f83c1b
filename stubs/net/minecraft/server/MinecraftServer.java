// Stand-in for Minecraft's MinecraftServer: one world saved in one folder; starting and stopping fire the lifecycle events.
package net.minecraft.server;

import java.nio.file.Path;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_3218;
import net.minecraft.class_5218;

public class MinecraftServer {
    private final Path saveFolder;
    /** Host-only: the overworld. */
    public final class_3218 overworld = new class_3218();

    public MinecraftServer(Path saveFolder) { this.saveFolder = saveFolder; }

    public Path method_27050(class_5218 savePath) { return saveFolder.resolve(savePath.relativePath()); }

    /** Host-only. */
    public void start() { ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(this); }

    /** Host-only. */
    public void stop() { ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(this); }
}
