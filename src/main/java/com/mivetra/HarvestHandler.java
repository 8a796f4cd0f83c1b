/*
 * Turns a use-click on a ripe crop into an in-place harvest. One callback registered on
 * UseBlockCallback reads the clicked block and checks its growth property against a ripeness
 * threshold. It then hands off to one of four harvest routines. Each routine computes drops from
 * the current state, rewrites the block to a younger stage, spills the items at the position,
 * records one harvest under a display name in HarvestTracker, and plays a sound with particles. A
 * block that is not a ripe, supported crop gets field_5811 back; a harvest returns field_5812.
 */
package com.mivetra;

import java.util.List;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2242;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2282;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2421;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3830;
import net.minecraft.class_8237;

public class HarvestHandler {

    /**
     * The checks run in a fixed order, and the first matching block family decides the outcome; a
     * block matching none falls through to the final field_5811.
     */
    public static void register() {
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            // Only the branch where method_8608() is false goes on to harvest, which the harvest
            // routines rely on because each of them casts the world to class_3218.
            if (world.method_8608()) return class_1269.field_5811;
            final class_2338 pos = hitResult.method_17777();
            final class_2680 state = world.method_8320(pos);
            final class_2248 block = state.method_26204();

            // Blocks in this family are gated by method_9825 rather than a numeric age check; the
            // pitcher crop (field_43228) gets its own routine because its harvest touches the
            // block above as well.
            if (block instanceof class_2302 crop) {
                // These two blocks are declined even though they pass the instanceof check.
                if (block == class_2246.field_46287) return class_1269.field_5811;
                if (block == class_2246.field_46286) return class_1269.field_5811;
                if (!crop.method_9825(state)) return class_1269.field_5811;
                if (block == class_2246.field_43228) return harvestPitcherCrop(player, world, pos, state);
                // Beetroots reset their own age property; the other crops use the shared one.
                return harvest(player, world, pos, state, block instanceof class_2242 ? class_2242.field_9962 : class_2302.field_10835);
            }

            if (block == class_2246.field_9974) {
                // Nether wart harvests only at age 3 or above, then takes the generic path with
                // its own age property, so it also loses one seed-matching item.
                if (state.method_11654(class_2421.field_11306) < 3) return class_1269.field_5811;
                return harvest(player, world, pos, state, class_2421.field_11306);
            }

            if (block instanceof class_2282) {
                // Cocoa harvests from age 2 upward and uses a separate routine that keeps every
                // drop.
                if (state.method_11654(class_2282.field_10779) < 2) return class_1269.field_5811;
                return harvestCocoa(player, world, pos, state);
            }

            if (block == class_2246.field_16999) {
                // Sweet berry bushes harvest at age 3 or above; their yield is rolled directly
                // instead of taken from method_9609.
                if (state.method_11654(class_3830.field_17000) < 3) return class_1269.field_5811;
                return harvestSweetBerries(player, world, pos, state);
            }

            return class_1269.field_5811;
        });
    }

    /**
     * Drops must be computed before method_8501 replaces the state; otherwise they would be taken
     * from the age-0 state.
     */
    private static class_1269 harvest(class_1657 player, class_1937 world, class_2338 pos, class_2680 state, class_2758 ageProp) {
        class_3218 serverWorld = (class_3218) world;
        List<class_1799> drops = class_2248.method_9609(state, serverWorld, pos, null, player, player.method_6047());
        world.method_8501(pos, state.method_11657(ageProp, 0));
        // Exactly one item is taken as the replanting cost: the first stack isSeed accepts loses
        // one item, and the flag stops further deductions. For example, a matching stack of 3
        // becomes 2 while the other stacks are untouched, and a stack emptied to nothing is
        // skipped by method_7960.
        boolean seedHandled = false;
        for (class_1799 drop : drops) {
            if (!seedHandled && isSeed(drop, state.method_26204())) { drop.method_7934(1); seedHandled = true; }
            if (!drop.method_7960()) class_2248.method_9577(world, pos, drop);
        }
        // The name comes from cropName, so blocks not listed there are recorded under their
        // display name.
        HarvestTracker.recordHarvest(cropName(state.method_26204()));
        playEffects(serverWorld, pos);
        return class_1269.field_5812;
    }

    /**
     * Unlike harvest, this routine spills every drop and deducts nothing for replanting.
     */
    private static class_1269 harvestPitcherCrop(class_1657 player, class_1937 world, class_2338 pos, class_2680 state) {
        class_3218 serverWorld = (class_3218) world;
        class_2338 bottomPos = pos;
        // Clicking the upper half (field_10929 equal to field_12609) shifts to the block below, so
        // the lower block's state supplies the drops and gets its age reset.
        if (state.method_28498(class_8237.field_10929) && state.method_11654(class_8237.field_10929) == class_2756.field_12609) bottomPos = pos.method_10074();
        class_2680 bottomState = world.method_8320(bottomPos);
        List<class_1799> drops = class_2248.method_9609(bottomState, serverWorld, bottomPos, null, player, player.method_6047());
        class_2338 topPos = bottomPos.method_10084();
        // The block above is cleared to field_10124's default state only if it is still the
        // pitcher crop, so an unrelated block above is left alone.
        if (world.method_8320(topPos).method_26204() == class_2246.field_43228) world.method_8501(topPos, class_2246.field_10124.method_9564());
        // Only field_43239 goes back to 0; method_11657 keeps the lower block's other properties.
        world.method_8501(bottomPos, bottomState.method_11657(class_8237.field_43239, 0));
        for (class_1799 drop : drops) if (!drop.method_7960()) class_2248.method_9577(world, bottomPos, drop);
        HarvestTracker.recordHarvest("Pitcher Plant");
        playEffects(serverWorld, bottomPos);
        return class_1269.field_5812;
    }

    /**
     * Only field_10779 is reset to 0, keeping the state's other properties; every drop is spilled,
     * with no replanting deduction.
     */
    private static class_1269 harvestCocoa(class_1657 player, class_1937 world, class_2338 pos, class_2680 state) {
        class_3218 serverWorld = (class_3218) world;
        List<class_1799> drops = class_2248.method_9609(state, serverWorld, pos, null, player, player.method_6047());
        world.method_8501(pos, state.method_11657(class_2282.field_10779, 0));
        for (class_1799 drop : drops) if (!drop.method_7960()) class_2248.method_9577(world, pos, drop);
        HarvestTracker.recordHarvest("Cocoa");
        playEffects(serverWorld, pos);
        return class_1269.field_5812;
    }

    private static class_1269 harvestSweetBerries(class_1657 player, class_1937 world, class_2338 pos, class_2680 state) {
        class_3218 serverWorld = (class_3218) world;
        // The berry count is 2 plus method_43048(2), rolled here rather than computed by
        // method_9609 as in the other routines.
        class_2248.method_9577(world, pos, new class_1799(class_1802.field_16998, 2 + world.method_8409().method_43048(2)));
        // Age goes back to 1, not 0. Unlike the other routines, this one plays its own sound and a
        // smaller burst of 6 particles instead of calling playEffects.
        world.method_8501(pos, state.method_11657(class_3830.field_17000, 1));
        world.method_8396(null, pos, class_3417.field_17617, class_3419.field_15245, 1f, 1f);
        serverWorld.method_14199(class_2398.field_11211, pos.method_10263()+0.5, pos.method_10264()+0.8, pos.method_10260()+0.5, 6, 0.3, 0.3, 0.3, 0);
        HarvestTracker.recordHarvest("Sweet Berries");
        return class_1269.field_5812;
    }

    /**
     * The fixed names match the keys of HarvestScreen's ICONS; cocoa and sweet berries are absent
     * because their routines pass literal names. Anything else falls back to
     * method_9518().getString().
     */
    private static String cropName(class_2248 b) {
        if (b == class_2246.field_10293) return "Wheat";
        if (b == class_2246.field_10609) return "Carrots";
        if (b == class_2246.field_10247) return "Potatoes";
        if (b == class_2246.field_10341) return "Beetroot";
        if (b == class_2246.field_9974) return "Nether Wart";
        if (b == class_2246.field_42749) return "Torchflower";
        if (b == class_2246.field_43228) return "Pitcher Plant";
        return b.method_9518().getString();
    }

    private static boolean isSeed(class_1799 stack, class_2248 crop) {
        // Matches the crop's own item or any item whose name contains "seed".
        return stack.method_7909() == crop.method_8389()
            || stack.method_7909().toString().contains("seed");
    }

    /**
     * Shared by harvest, the pitcher routine and cocoa: a sound at pos and 8 particles centred 0.5
     * in on x and z and 0.8 above the block's base.
     */
    private static void playEffects(class_3218 world, class_2338 pos) {
        world.method_8396(null, pos, class_3417.field_17610, class_3419.field_15245, 1f, 1f);
        world.method_14199(class_2398.field_11211, pos.method_10263()+0.5, pos.method_10264()+0.8, pos.method_10260()+0.5, 8, 0.4, 0.3, 0.4, 0);
    }
}
