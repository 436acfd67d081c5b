/*
 * Common entry point: logs startup, runs the NightVisuals presence check that later calls depend
 * on, then logs that mod's version or a placeholder.
 */
package fun.itemphysics;

import fun.itemphysics.integration.NightVisualsIntegration;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ItemPhysics implements ModInitializer {
    public static final String MOD_ID = "itemphysics";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    
    @Override
    public void onInitialize() {
        LOGGER.info("ItemPhysics mod initialized!");
        
        // Check for ModGuiNightVisuals
        NightVisualsIntegration.init();
        
        // Must run after init, because getVersion reads the flag that init sets and returns "Not
        // Loaded" while it is false.
        LOGGER.info("ModGuiNightVisuals version: {}", NightVisualsIntegration.getVersion());
    }
}
