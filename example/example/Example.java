// The host's part, and no more: what Fabric Loader and the game do around the mod, on the stand-ins in stubs/.
// Reads fabric.mod.json, calls each main and then each client entrypoint, starts the stand-in server on the world folder
// given as the argument, right-clicks a ripe and an unripe crop through the client, presses H, ticks the client, saves the
// open screen as PNG in the world folder and stops the server.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.server.MinecraftServer;

public class Example {
    public static void main(String[] args) throws Exception {
        // Without an argument the world folder is "world" under the working directory.
        Path worldFolder = Path.of(args.length > 0 ? args[0] : "world");
        JsonObject entrypoints;
        // fabric.mod.json must be on the classpath; a missing resource gives a null stream and the
        // reader throws.
        try (var reader = new InputStreamReader(Example.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // All main entrypoints run before any client one. Both arrays must be present, and each
        // class needs an accessible no-argument constructor.
        for (JsonElement name : entrypoints.getAsJsonArray("main"))
            ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client"))
            ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();

        // The PNG and the statistics file are later written into this folder.
        Files.createDirectories(worldFolder);
        MinecraftServer server = new MinecraftServer(worldFolder);
        server.start();
        class_1657 player = new class_1657(new class_2338(0, 64, 0));
        class_310 client = new class_310(server, player);

        class_2338 ripe = new class_2338(1, 64, 0);
        class_2338 unripe = new class_2338(-1, 64, 0);
        // Ripe wheat at age 7 and carrots at age 3, so one click harvests and the other passes.
        server.overworld.method_8501(ripe, class_2246.field_10293.method_9564().method_11657(class_2302.field_10835, 7));
        server.overworld.method_8501(unripe, class_2246.field_10609.method_9564().method_11657(class_2302.field_10835, 3));
        for (class_2338 pos : new class_2338[] {ripe, unripe}) {
            System.out.println("Right-click " + server.overworld.method_8320(pos) + " at " + pos + ": "
                + client.field_1761.method_2896(player, class_1268.field_5808, new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false))
                + ", now " + server.overworld.method_8320(pos));
        }
        System.out.println("Dropped: " + server.overworld.drops);
        System.out.println("Effects: " + server.overworld.effects);

        // Key code 72 is H; the screen opens only on the following tick.
        client.pressKey(72);
        client.tick();
        System.out.println("After H and a tick the open screen is " + client.screen.getClass().getSimpleName()
            + (client.isPaused() ? " (game paused)" : ""));
        class_332 context = new class_332(client.width, client.height);
        client.screen.method_25394(context, 0, 0, 0f);
        Path png = worldFolder.resolve("statistics-screen.png");
        context.save(png);
        System.out.println("Screen shows " + context.texts + "; saved as " + png);

        // Stopping writes the statistics file that is read below.
        server.stop();
        Path stats = worldFolder.resolve("mivetra.properties");
        System.out.println("Saved " + stats + ":");
        System.out.print(Files.readString(stats));
    }
}
