// Stand-in for Minecraft's Blocks: the blocks the mod looks at, each with its seed and produce for the loot table.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248("Air", null, null);
    public static final class_2248 field_10293 = new class_2302("Wheat Crops", class_1802.WHEAT_SEEDS, class_1802.field_8861, class_2302.field_10835);
    public static final class_2248 field_10609 = new class_2302("Carrots", class_1802.field_8179, class_1802.field_8179, class_2302.field_10835);
    public static final class_2248 field_10247 = new class_2302("Potatoes", class_1802.field_8567, class_1802.field_8567, class_2302.field_10835);
    public static final class_2248 field_10341 = new class_2242("Beetroots", class_1802.BEETROOT_SEEDS, class_1802.field_8186);
    public static final class_2248 field_42749 = new class_2302("Torchflower Crop", class_1802.TORCHFLOWER_SEEDS, class_1802.field_42695, class_2302.field_10835);
    public static final class_2248 field_43228 = new class_8237("Pitcher Crop", class_1802.PITCHER_POD, class_1802.field_43192);
    public static final class_2248 field_9974 = new class_2421("Nether Wart", class_1802.field_8790);
    public static final class_2248 field_10302 = new class_2282("Cocoa", class_1802.field_8116);
    public static final class_2248 field_16999 = new class_3830("Sweet Berry Bush", class_1802.field_16998);
    /**
     * Stems are crops here, built with the crop age, unlike Minecraft, where a stem block is not a
     * crop block.
     */
    public static final class_2248 field_46286 = new class_2302("Pumpkin Stem", class_1802.PUMPKIN_SEEDS, class_1802.PUMPKIN_SEEDS, class_2302.field_10835);
    public static final class_2248 field_46287 = new class_2302("Melon Stem", class_1802.MELON_SEEDS, class_1802.MELON_SEEDS, class_2302.field_10835);
}
