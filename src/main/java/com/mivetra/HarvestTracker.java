/*
 * Keeps per-crop harvest counts, a running total and the auto-harvest flag in static state, and
 * persists them as a properties file. Counts arrive through recordHarvest, which writes the file
 * on every 25th harvest, and leave through getCounts as a copy sorted by count. setWorldPath must
 * run before load so the file is read from the world save directory; until then the path is
 * config/mivetra.properties. Crop counts are stored under "crop."-prefixed keys beside an "auto"
 * key.
 */
package com.mivetra;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class HarvestTracker {

    /**
     * Insertion order is kept, so getCounts' stable sort leaves equal counts in the order the
     * crops were first recorded or loaded.
     */
    private static final Map<String, Integer> counts = Collections.synchronizedMap(new LinkedHashMap<>());
    private static volatile boolean autoHarvest = false;
    /**
     * The total is kept separately so it need not be summed: load rebuilds it from the file's
     * counts, and resetStats zeroes it.
     */
    private static volatile int total = 0;
    private static volatile Path dataFile = Path.of("config/mivetra.properties");

    public static void setWorldPath(Path worldSaveRoot) {
        dataFile = worldSaveRoot.resolve("mivetra.properties");
    }

    public static void recordHarvest(String cropName) {
        // merge stores 1 for a new name or adds 1 to the existing count.
        counts.merge(cropName, 1, Integer::sum);
        total++;
        // Writes on the 25th, 50th, 75th harvest and so on; harvests in between reach the file on
        // a later save, such as the one at server stop.
        if (total % 25 == 0) save();
    }

    public static boolean isAutoHarvest() { return autoHarvest; }
    public static void toggleAutoHarvest() { autoHarvest = !autoHarvest; save(); }

    public static void resetStats() { counts.clear(); total = 0; save(); }

    public static int getTotal() { return total; }

    public static Map<String, Integer> getCounts() {
        // Iterating a synchronized map needs its lock held by hand, so the copy is taken inside
        // it; the caller gets a new map, so changes to it do not reach counts.
        synchronized (counts) {
            List<Map.Entry<String, Integer>> snapshot = new ArrayList<>(counts.entrySet());
            snapshot.sort((a, b) -> b.getValue().compareTo(a.getValue()));
            Map<String, Integer> sorted = new LinkedHashMap<>();
            snapshot.forEach(e -> sorted.put(e.getKey(), e.getValue()));
            return sorted;
        }
    }

    public static void load() {
        // Counts and total are cleared before the file check, so a missing file leaves the stats
        // empty but autoHarvest unchanged.
        File file = dataFile.toFile();
        counts.clear();
        total = 0;
        if (!file.exists()) return;
        try (FileReader reader = new FileReader(file)) {
            Properties props = new Properties();
            props.load(reader);
            autoHarvest = Boolean.parseBoolean(props.getProperty("auto", "false"));
            for (String key : props.stringPropertyNames()) {
                if (key.startsWith("crop.")) {
                    // substring(5) strips the five-character "crop." prefix, so "crop.Wheat"
                    // becomes "Wheat".
                    String name = key.substring(5);
                    // A non-numeric value throws here, and the catch below ends loading while
                    // keeping the entries already read.
                    int val = Integer.parseInt(props.getProperty(key, "0"));
                    counts.put(name, val);
                    total += val;
                }
            }
        } catch (Exception ignored) {}
    }

    public static void save() {
        try {
            File file = dataFile.toFile();
            // The parent directory is created first; for the default path that is config.
            file.getParentFile().mkdirs();
            Properties props = new Properties();
            props.setProperty("auto", String.valueOf(autoHarvest));
            // The total is not written, because load recomputes it by summing the crop entries.
            counts.forEach((k, v) -> props.setProperty("crop." + k, String.valueOf(v)));
            try (FileWriter writer = new FileWriter(file)) {
                props.store(writer, "Right Click Harvest - Stats & Config");
            }
        } catch (Exception ignored) {}
    }
}
