/*
 * Builds each test's world on the mod's shared listeners: place writes a block state with a given
 * age into the server world and returns its position, and click right-clicks that position with
 * the main hand through the client's interaction manager (field_1761) and returns the result the
 * callbacks settle on.
 */
package com.mivetra;

import com.mivetra.client.MiveTraClient;

import java.nio.file.Path;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2758;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.server.MinecraftServer;

/** The mod started once, as the loader starts it, and for each test a server started on its own world and a client. */
public final class Game {
    static {
        new MiveTraMod().onInitialize();
        new MiveTraClient().onInitializeClient();
    }

    public final MinecraftServer server;
    public final class_3218 world;
    public final class_1657 player = new class_1657(new class_2338(0, 64, 0));
    public final class_310 client;

    /**
     * Statistics live in HarvestTracker's static state, so the tests rely on start loading the
     * folder's saved file: a fresh folder begins at zero.
     */
    public Game(Path worldFolder) {
        server = new MinecraftServer(worldFolder);
        server.start();
        world = server.overworld;
        client = new class_310(server, player);
    }

    public class_2338 place(int x, int y, int z, class_2248 block, class_2758 age, int value) {
        class_2338 pos = new class_2338(x, y, z);
        world.method_8501(pos, block.method_9564().method_11657(age, value));
        return pos;
    }

    public class_1269 click(class_2338 pos) {
        return client.field_1761.method_2896(player, class_1268.field_5808,
            new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false));
    }
}
