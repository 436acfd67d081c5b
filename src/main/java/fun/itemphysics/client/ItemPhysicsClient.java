/*
 * Client entry point: logs startup and asks the integration to register its module, which happens
 * only if init has already found NightVisuals loaded.
 */
package fun.itemphysics.client;

import fun.itemphysics.ItemPhysics;
import fun.itemphysics.integration.NightVisualsIntegration;

import net.fabricmc.api.ClientModInitializer;

public class ItemPhysicsClient implements ClientModInitializer {
    
    @Override
    public void onInitializeClient() {
        ItemPhysics.LOGGER.info("ItemPhysics client initialized with mixin-based item physics!");
        NightVisualsIntegration.register();
    }
}
