/*
 * Checks the client side through Game's client: the H key opening the statistics screen on a tick,
 * what that screen draws for recorded harvests and where its buttons lead, the settings screen's
 * auto-harvest toggle and confirmed reset, and auto-harvest picking ripe crops near the player on
 * client ticks. Screens are inspected by drawing them into a context whose texts and items lists
 * record what was drawn, and buttons are found by label and pressed.
 */
package com.mivetra.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivetra.Game;
import com.mivetra.HarvestTracker;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientJobsTest {
    @TempDir Path folder;

    /**
     * Auto-harvest is static state that outlives a test; switching it off after each one keeps it
     * from harvesting during another test's ticks.
     */
    @AfterEach
    void autoHarvestOff() {
        if (HarvestTracker.isAutoHarvest()) HarvestTracker.toggleAutoHarvest();
    }

    /**
     * Takes the first child with exactly this label; orElseThrow fails the test when none has it,
     * so a bare lookup works as an assertion.
     */
    private static class_4185 button(class_437 screen, String label) {
        return screen.children.stream().filter(b -> b.getMessage().getString().equals(label)).findFirst().orElseThrow();
    }

    /**
     * Draws onto a fresh 427 by 240 context with the mouse at 0, 0, so each call sees only one
     * frame's texts and items.
     */
    private static class_332 drawn(class_437 screen) {
        class_332 context = new class_332(427, 240);
        screen.method_25394(context, 0, 0, 0f);
        return context;
    }

    @Test
    void pressingHOpensTheStatisticsScreenOnTheNextTick() {
        Game game = new Game(folder);
        // A tick with no key pressed opens nothing.
        game.client.tick();
        assertNull(game.client.screen);
        // 72 is the key code pressed for H; the press alone does not open the screen, the
        // following tick does.
        game.client.pressKey(72);
        game.client.tick();
        assertTrue(game.client.screen instanceof HarvestScreen);
    }

    @Test
    void statisticsScreenShowsTheSevenMostHarvestedCropsAndItsButtonsWork() {
        Game game = new Game(folder);
        game.client.method_1507(new HarvestScreen());
        assertTrue(drawn(game.client.screen).texts.contains("No crops harvested yet!"));
        // An open statistics screen pauses the game.
        assertTrue(game.client.isPaused());

        String[] crops = {"Wheat", "Carrots", "Potatoes", "Beetroot", "Nether Wart", "Cocoa", "Sweet Berries", "Torchflower"};
        // Crop i is recorded i + 1 times, giving counts 1 to 8 and a total of 1 + 2 + ... + 8 =
        // 36.
        for (int i = 0; i < crops.length; i++) for (int n = 0; n <= i; n++) HarvestTracker.recordHarvest(crops[i]);
        HarvestScreen screen = new HarvestScreen();
        game.client.method_1507(screen);
        class_332 context = drawn(screen);
        List<String> texts = context.texts;
        assertTrue(texts.contains("Total: 36 harvested"));
        assertFalse(texts.contains("No crops harvested yet!"));
        // Filtering the drawn texts to crop names gives the rows in order: highest count first and
        // seven rows, so Wheat, with 1, is left out.
        assertEquals(List.of("Torchflower", "Sweet Berries", "Cocoa", "Nether Wart", "Beetroot", "Potatoes", "Carrots"),
            texts.stream().filter(List.of(crops)::contains).toList());
        // 5 of 36 is 13.9%, shown truncated.
        assertEquals("5", texts.get(texts.indexOf("Nether Wart") + 1));
        // Each name is followed by its count and then its share.
        assertEquals("13%", texts.get(texts.indexOf("Nether Wart") + 2));
        // One item per row, the produce of each shown crop in the same order.
        assertEquals("[1 torchflower, 1 sweet_berries, 1 cocoa_beans, 1 nether_wart, 1 beetroot, 1 potato, 1 carrot]",
            context.items.toString());

        button(screen, "Settings").press();
        assertTrue(game.client.screen instanceof SettingsScreen);
        button(game.client.screen, "Back").press();
        // Back returns to the same screen object, not a new one.
        assertSame(screen, game.client.screen);
        // Two children after coming back means reopening did not add the buttons a second time.
        assertEquals(2, screen.children.size());
        button(screen, "Close").press();
        assertNull(game.client.screen);
    }

    @Test
    void settingsScreenTogglesAutoHarvestAndResetsOnlyWhenConfirmed() throws Exception {
        Game game = new Game(folder);
        HarvestTracker.recordHarvest("Wheat");
        game.client.method_1507(new SettingsScreen(null));
        class_437 screen = game.client.screen;
        Path file = folder.resolve("mivetra.properties");

        class_4185 toggle = button(screen, "Auto Harvest: OFF");
        toggle.press();
        assertTrue(HarvestTracker.isAutoHarvest());
        assertEquals("Auto Harvest: ON", toggle.getMessage().getString());
        // Toggling writes the setting to the world's file at once, without a server stop.
        assertTrue(Files.readString(file).contains("auto=true"));
        toggle.press();
        assertFalse(HarvestTracker.isAutoHarvest());
        assertEquals("Auto Harvest: OFF", toggle.getMessage().getString());

        // Reset only asks first; Cancel keeps the one recorded harvest and removes the question.
        button(screen, "Reset Statistics").press();
        assertTrue(drawn(screen).texts.contains("Are you sure?"));
        button(screen, "Cancel").press();
        assertEquals(1, HarvestTracker.getTotal());
        assertFalse(drawn(screen).texts.contains("Are you sure?"));

        button(screen, "Reset Statistics").press();
        // Confirming clears counts and total and rewrites the file with no crop. lines.
        button(screen, "Yes, reset!").press();
        assertEquals(0, HarvestTracker.getTotal());
        assertTrue(HarvestTracker.getCounts().isEmpty());
        assertFalse(Files.readString(file).contains("crop."));
        // Back to three buttons, and Reset Statistics is there again; the lookup throws if it is
        // not.
        assertEquals(3, screen.children.size());
        button(screen, "Reset Statistics");
    }

    @Test
    void autoHarvestClicksOneRipeCropInRangeEveryFifthTick() {
        Game game = new Game(folder);
        // With the player at (0, 64, 0), this crop is 3 off on x and z and 1 up; tooFar is 4 off
        // on x and tooHigh 2 up, so reach is at most 3 across and 1 up or down.
        class_2338 inRange = game.place(3, 65, -3, class_2246.field_10293, class_2302.field_10835, 7);
        class_2338 tooFar = game.place(4, 64, 0, class_2246.field_10293, class_2302.field_10835, 7);
        class_2338 tooHigh = game.place(0, 66, 0, class_2246.field_10293, class_2302.field_10835, 7);
        // Ten ticks with auto-harvest off harvest nothing.
        for (int i = 0; i < 10; i++) game.client.tick();
        assertEquals(0, HarvestTracker.getTotal());

        HarvestTracker.toggleAutoHarvest();
        int ticks = 0;
        // The first harvest comes within five ticks of switching on, and only one crop is taken.
        while (HarvestTracker.getTotal() == 0 && ticks < 5) { game.client.tick(); ticks++; }
        assertEquals(1, HarvestTracker.getTotal());
        assertEquals(0, game.world.method_8320(inRange).method_11654(class_2302.field_10835));

        // At 3 off on x and z and 1 down, this crop is in reach too.
        game.place(-3, 63, 3, class_2246.field_10293, class_2302.field_10835, 7);
        for (int i = 1; i <= 5; i++) {
            game.client.tick();
            // It is harvested exactly on the fifth tick, not earlier, which shows the five-tick
            // spacing.
            assertEquals(i == 5 ? 2 : 1, HarvestTracker.getTotal(), "tick " + i);
        }
        for (int i = 0; i < 10; i++) game.client.tick();
        // No more harvests: the crops still ripe are all out of reach.
        assertEquals(2, HarvestTracker.getTotal());
        assertEquals(7, game.world.method_8320(tooFar).method_11654(class_2302.field_10835));
        assertEquals(7, game.world.method_8320(tooHigh).method_11654(class_2302.field_10835));
    }
}
