/*
 * Client entry point: it binds a key that opens HarvestScreen. While HarvestTracker's auto-harvest
 * flag is on, it also scans around the player at the end of client ticks and sends a block
 * interaction for the first ripe crop found. The ripeness tests mirror the thresholds
 * HarvestHandler checks before harvesting.
 */
package com.mivetra.client;

import com.mivetra.HarvestTracker;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1268;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2282;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2421;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_3830;
import net.minecraft.class_3965;

public class MiveTraClient implements ClientModInitializer {
    private static class_304 openKey;
    /**
     * Counts down only on ticks where auto-harvest is on and both player and world exist; it
     * starts at 0, so the first such tick scans at once.
     */
    private static int autoCooldown = 0;

    @Override
    public void onInitializeClient() {
        openKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.harveststats.open",
            class_3675.class_307.field_1668,
            72, // H
            "category.harveststats"
        ));
        ClientTickEvents.END_CLIENT_TICK.register(this::onTick);
    }

    private void onTick(class_310 client) {
        // The loop consumes every press queued since the last tick, opening a new screen for each.
        while (openKey.method_1436()) {
            client.method_1507(new HarvestScreen());
        }

        if (!HarvestTracker.isAutoHarvest()) return;
        if (client.field_1724 == null || client.field_1687 == null) return;

        // After a scan the counter is 5. The next ticks bring it to 4, 3, 2 and 1 and return; the
        // fifth reaches 0 and scans, so there is one scan every 5 ticks.
        autoCooldown--;
        if (autoCooldown > 0) return;
        autoCooldown = 5;

        class_2338 center = client.field_1724.method_24515();
        // Covers a 7 by 7 area from one layer below to one above the player's block, 147 positions
        // in all, with x outermost, then z, then y.
        for (int dx = -3; dx <= 3; dx++) {
            for (int dz = -3; dz <= 3; dz++) {
                for (int dy = -1; dy <= 1; dy++) {
                    class_2338 pos = center.method_10069(dx, dy, dz);
                    class_2680 state = client.field_1687.method_8320(pos);
                    class_2248 block = state.method_26204();
                    // These are equality tests: nether wart and berries at exactly 3, cocoa at
                    // exactly 2. Crops use method_9825 and exclude the same two blocks as the
                    // server callback.
                    boolean shouldHarvest = (block instanceof class_2302 crop && crop.method_9825(state)
                        && block != class_2246.field_46287 && block != class_2246.field_46286)
                        || (block == class_2246.field_9974 && state.method_11654(class_2421.field_11306) == 3)
                        || (block instanceof class_2282 && state.method_11654(class_2282.field_10779) == 2)
                        || (block == class_2246.field_16999 && state.method_11654(class_3830.field_17000) == 3);
                    if (shouldHarvest) {
                        // The hit result targets pos with face field_11036, and the block's own
                        // position is passed in for the interaction.
                        class_3965 hit = new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false);
                        client.field_1761.method_2896(client.field_1724, class_1268.field_5808, hit);
                        // Returning after the first interaction limits each scan to at most one
                        // block.
                        return;
                    }
                }
            }
        }
    }
}
