/*
 * Checks the server side of right-click harvesting end to end through Game: a ripe crop returns
 * SUCCESS, stays the same block with its age back at its replant value, drops its loot less the
 * seed spent on replanting, and adds one to a count under a display name. Unripe crops, stems, air
 * and clicks on the client's world pass and change nothing; nether wart, cocoa, sweet berries and
 * the two-block pitcher crop ripen and reset at their own ages; statistics are written after 25
 * harvests and on stop, and read back per world on start.
 */
package com.mivetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_2242;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2282;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2421;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_2758;
import net.minecraft.class_3830;
import net.minecraft.class_3965;
import net.minecraft.class_8237;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ServerJobsTest {
    /**
     * A new empty folder for each test, so each Game starts on a world with no saved statistics
     * and the counts below begin at zero.
     */
    @TempDir Path folder;

    @Test
    void ripeCropIsHarvestedReplantedAndCountedUnderItsName() {
        Game game = new Game(folder);
        // crops and names run in step: names[i] is the key the harvest of crops[i] is counted
        // under, which is not the block's own name (Wheat, not Wheat Crops).
        class_2248[] crops = {class_2246.field_10293, class_2246.field_10609, class_2246.field_10247, class_2246.field_10341, class_2246.field_42749};
        String[] names = {"Wheat", "Carrots", "Potatoes", "Beetroot", "Torchflower"};
        for (int i = 0; i < crops.length; i++) {
            // Beetroots grow through their own age, 0 to 3.
            class_2758 age = crops[i] == class_2246.field_10341 ? class_2242.field_9962 : class_2302.field_10835;
            // age.max is the top of the crop's age, 7 for the others and 3 for beetroot, so each
            // block is placed ripe.
            class_2338 pos = game.place(i, 64, 1, crops[i], age, age.max);
            assertEquals(class_1269.field_5812, game.click(pos));
            assertEquals(crops[i], game.world.method_8320(pos).method_26204());
            // Age 0 shows the crop was replanted in place, not broken to air.
            assertEquals(0, game.world.method_8320(pos).method_11654(age));
            // Each crop is harvested once and keyed by its own name, so every count read is 1
            // while the total grows.
            assertEquals(1, HarvestTracker.getCounts().get(names[i]));
        }
        // One seed pays for the replant: wheat keeps its produce and 1 of 2 seeds; a carrot stack of 1 empties and is not
        // dropped, the later carrot stack drops in full.
        assertEquals("[1 wheat, 1 wheat_seeds, 2 carrot]", game.world.drops.subList(0, 3).toString());
        // Five crops harvested once each.
        assertEquals(5, HarvestTracker.getTotal());
        // The harvest records its sound before its particles, so they are the first two effects.
        assertTrue(game.world.effects.get(0).startsWith("sound crop harvest"));
        assertTrue(game.world.effects.get(1).contains("particles"));
    }

    @Test
    void unripeStemsOtherBlocksAndClientClicksPass() {
        Game game = new Game(folder);
        // Age 6 is one short of ripe wheat.
        class_2338 unripe = game.place(0, 64, 1, class_2246.field_10293, class_2302.field_10835, 6);
        // The stems are placed at age 7, the top of their age, yet must pass like unripe crops.
        class_2338 pumpkinStem = game.place(1, 64, 1, class_2246.field_46286, class_2302.field_10835, 7);
        class_2338 melonStem = game.place(2, 64, 1, class_2246.field_46287, class_2302.field_10835, 7);
        // Nothing is placed here, so the world reads air.
        class_2338 air = new class_2338(3, 64, 1);
        for (class_2338 pos : new class_2338[] {unripe, pumpkinStem, melonStem, air}) {
            class_2680 before = game.world.method_8320(pos);
            assertEquals(class_1269.field_5811, game.click(pos));
            // Comparing whole states shows that a PASS left the block untouched.
            assertEquals(before, game.world.method_8320(pos));
        }
        class_2338 ripe = game.place(4, 64, 1, class_2246.field_10293, class_2302.field_10835, 7);
        class_3965 hit = new class_3965(class_243.method_24953(ripe), class_2350.field_11036, ripe, false);
        // The callback is called directly with the client's world (field_1687) instead of through
        // click, and even a ripe crop must not be harvested there.
        assertEquals(class_1269.field_5811, UseBlockCallback.EVENT.invoker().interact(game.player, game.client.field_1687, class_1268.field_5808, hit));
        assertEquals(7, game.world.method_8320(ripe).method_11654(class_2302.field_10835));
        // No drops and a total of 0 also show that none of the passed clicks above harvested
        // anything.
        assertTrue(game.world.drops.isEmpty());
        assertEquals(0, HarvestTracker.getTotal());
    }

    @Test
    void netherWartCocoaAndSweetBerriesRipenAtTheirOwnAge() {
        Game game = new Game(folder);
        // One below ripe for each: the placements below show nether wart ripens at 3, cocoa at 2
        // and sweet berries at 3.
        assertEquals(class_1269.field_5811, game.click(game.place(0, 64, 1, class_2246.field_9974, class_2421.field_11306, 2)));
        assertEquals(class_1269.field_5811, game.click(game.place(1, 64, 1, class_2246.field_10302, class_2282.field_10779, 1)));
        assertEquals(class_1269.field_5811, game.click(game.place(2, 64, 1, class_2246.field_16999, class_3830.field_17000, 2)));
        assertEquals(0, HarvestTracker.getTotal());

        class_2338 wart = game.place(0, 64, 2, class_2246.field_9974, class_2421.field_11306, 3);
        assertEquals(class_1269.field_5812, game.click(wart));
        assertEquals(0, game.world.method_8320(wart).method_11654(class_2421.field_11306));
        class_2338 cocoa = game.place(1, 64, 2, class_2246.field_10302, class_2282.field_10779, 2);
        assertEquals(class_1269.field_5812, game.click(cocoa));
        assertEquals(0, game.world.method_8320(cocoa).method_11654(class_2282.field_10779));
        // Three stacks from the wart and then the cocoa, in harvest order.
        assertEquals("[2 nether_wart, 1 cocoa_beans, 2 cocoa_beans]", game.world.drops.toString());

        class_2338 bush = game.place(2, 64, 2, class_2246.field_16999, class_3830.field_17000, 3);
        assertEquals(class_1269.field_5812, game.click(bush));
        // The bush goes back to age 1, not 0, unlike the other crops.
        assertEquals(1, game.world.method_8320(bush).method_11654(class_3830.field_17000));
        // Index 3 is the first stack after the three above; its size comes from the world's
        // random, so either of two counts is allowed.
        int berries = game.world.drops.get(3).count();
        assertTrue(berries == 2 || berries == 3, "berries: " + berries);
        // Map.of equality means the passed clicks at unripe ages added no keys.
        assertEquals(Map.of("Nether Wart", 1, "Cocoa", 1, "Sweet Berries", 1), HarvestTracker.getCounts());
    }

    @Test
    void ripePitcherCropIsHarvestedFromEitherHalfAndCountedOnce() {
        Game game = new Game(folder);
        // x 0 clicks the upper half and x 1 the lower one, so both paths are checked.
        for (int x = 0; x < 2; x++) {
            class_2338 lower = game.place(x, 64, 1, class_2246.field_43228, class_8237.field_43239, 4);
            class_2338 upper = lower.method_10084();
            // The block above copies the lower state with its half set to field_12609, making a
            // two-block plant.
            game.world.method_8501(upper, game.world.method_8320(lower).method_11657(class_8237.field_10929, class_2756.field_12609));
            assertEquals(class_1269.field_5812, game.click(x == 0 ? upper : lower));
            // The upper half turns to air and the lower one is replanted at age 0 as a field_12607
            // half.
            assertEquals(class_2246.field_10124, game.world.method_8320(upper).method_26204());
            assertEquals(0, game.world.method_8320(lower).method_11654(class_8237.field_43239));
            assertEquals(class_2756.field_12607, game.world.method_8320(lower).method_11654(class_8237.field_10929));
        }
        assertEquals("[1 pitcher_plant, 2 pitcher_pod]", game.world.drops.subList(0, 2).toString());
        // Two plants, two clicks: each plant is counted once, not once per half.
        assertEquals(Map.of("Pitcher Plant", 2), HarvestTracker.getCounts());
    }

    @Test
    void statisticsAreSavedPerWorldAndReadBackOnTheNextStart() throws Exception {
        Game game = new Game(folder);
        Path file = folder.resolve("mivetra.properties");
        class_2338 pos = new class_2338(0, 64, 1);
        // The same position is replanted ripe and clicked 25 times, so all 25 harvests are Wheat.
        for (int i = 1; i <= 25; i++) {
            game.place(0, 64, 1, class_2246.field_10293, class_2302.field_10835, 7);
            game.click(pos);
            // Nothing is written before the 25th harvest.
            assertEquals(i == 25, Files.exists(file), "after harvest " + i);
        }
        // The 26th harvest, a carrot, comes after the write at 25, so only the save on stop can
        // put crop.Carrots in the file.
        game.click(game.place(1, 64, 1, class_2246.field_10609, class_2302.field_10835, 7));
        game.server.stop();
        String saved = Files.readString(file);
        assertTrue(saved.contains("crop.Wheat=25") && saved.contains("crop.Carrots=1") && saved.contains("auto=false"), saved);

        // Starting on another, empty folder replaces the in-memory statistics with that world's,
        // which are none.
        new Game(folder.resolve("other"));
        assertEquals(0, HarvestTracker.getTotal());
        assertTrue(HarvestTracker.getCounts().isEmpty());

        // Back on the first folder, start reads the file: 25 wheat and 1 carrot make the total 26,
        // and auto-harvest stays off.
        new Game(folder);
        assertEquals(26, HarvestTracker.getTotal());
        assertEquals(Map.of("Wheat", 25, "Carrots", 1), HarvestTracker.getCounts());
        assertFalse(HarvestTracker.isAutoHarvest());
    }
}
