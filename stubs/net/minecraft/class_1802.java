// Stand-in for Minecraft's Items: the produce the mod shows and the seeds the stand-in loot table drops.
package net.minecraft;

/**
 * Only the items used here exist; Minecraft's Items holds every item of the game.
 */
public final class class_1802 {
    public static final class_1792 field_8861 = new class_1792("wheat");
    public static final class_1792 field_8179 = new class_1792("carrot");
    public static final class_1792 field_8567 = new class_1792("potato");
    public static final class_1792 field_8186 = new class_1792("beetroot");
    public static final class_1792 field_8790 = new class_1792("nether_wart");
    public static final class_1792 field_8116 = new class_1792("cocoa_beans");
    public static final class_1792 field_16998 = new class_1792("sweet_berries");
    public static final class_1792 field_42695 = new class_1792("torchflower");
    public static final class_1792 field_43192 = new class_1792("pitcher_plant");
    public static final class_1792 WHEAT_SEEDS = new class_1792("wheat_seeds");
    public static final class_1792 BEETROOT_SEEDS = new class_1792("beetroot_seeds");
    public static final class_1792 TORCHFLOWER_SEEDS = new class_1792("torchflower_seeds");
    public static final class_1792 PITCHER_POD = new class_1792("pitcher_pod");
    public static final class_1792 PUMPKIN_SEEDS = new class_1792("pumpkin_seeds");
    public static final class_1792 MELON_SEEDS = new class_1792("melon_seeds");
}
