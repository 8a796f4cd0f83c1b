/*
 * Server-side entry point: it registers the use-block harvest handler and, as the server starts,
 * points HarvestTracker at the world save root and loads its stats. It saves them as the server
 * stops. The path must be set before load, since load reads whichever file dataFile names at that
 * moment.
 */
package com.mivetra;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_5218;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MiveTraMod implements ModInitializer {
    public static final String MOD_ID = "harveststats";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        HarvestHandler.register();
        ServerLifecycleEvents.SERVER_STARTING.register(server -> {
            HarvestTracker.setWorldPath(server.method_27050(class_5218.field_24188));
            HarvestTracker.load();
        });
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> HarvestTracker.save());
        LOGGER.info("HarvestStats loaded!");
    }
}
