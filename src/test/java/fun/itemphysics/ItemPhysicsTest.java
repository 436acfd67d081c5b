/*
 * Checks the Item Physics link to the NightVisuals module system without starting a game. Each
 * test reads or changes the static ItemPhysicsConfig fields. The fields below snapshot three of
 * them when JUnit creates the instance for a test, so the After method can put them back. One test
 * runs the stub FabricLoader.main, which starts the entrypoints declared in the fabric.mod.json
 * files on the test class path. The others build NightVisualsIntegration directly or load the
 * mixin class by reflection.
 */
package fun.itemphysics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fun.itemphysics.accessor.ItemEntityRenderStateAccessor;
import fun.itemphysics.config.ItemPhysicsConfig;
import fun.itemphysics.integration.NightVisualsIntegration;
import fun.nightvisuals.core.api.ModuleSetting;
import fun.nightvisuals.core.module.ModuleRegistry;

import java.io.InputStreamReader;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.After;
import org.junit.Test;

public class ItemPhysicsTest {
    /**
     * JUnit makes a new instance for every test method, so these values are read just before each
     * test and restored after it; enableBounce and enable3DRotation are not saved.
     */
    private final boolean enableRotation = ItemPhysicsConfig.enableRotation;
    private final float rotationSpeed = ItemPhysicsConfig.rotationSpeed;
    private final float airRotationMultiplier = ItemPhysicsConfig.airRotationMultiplier;

    @After
    public void restoreConfig() {
        ItemPhysicsConfig.enableRotation = enableRotation;
        ItemPhysicsConfig.rotationSpeed = rotationSpeed;
        ItemPhysicsConfig.airRotationMultiplier = airRotationMultiplier;
    }

    @Test
    public void startRegistersTheModuleOnceModGuiNightVisualsIsFound() throws Exception {
        // Before the loader has started anything, the integration reports "Not Loaded" and an
        // early register call leaves the static registry empty.
        assertEquals("Not Loaded", NightVisualsIntegration.getVersion());
        NightVisualsIntegration.register();
        assertTrue(ModuleRegistry.getModules().isEmpty());

        // main runs each declared main entrypoint, then each client one. The registry is static
        // and shared by the whole test run, so the count of one holds only if nothing else has
        // registered a module.
        FabricLoader.main(new String[0]);
        assertTrue(NightVisualsIntegration.isLoaded());
        assertEquals("1.2.0", NightVisualsIntegration.getVersion());
        assertEquals(1, ModuleRegistry.getModules().size());
        assertEquals("itemphysics", ModuleRegistry.getModules().get(0).getModuleId());
    }

    @Test
    public void switchIsTheRotationToggleAlone() {
        NightVisualsIntegration module = new NightVisualsIntegration();
        // Turning the module off clears enableRotation only, while the bounce and 3D rotation
        // flags stay true.
        module.setEnabled(false);
        assertFalse(ItemPhysicsConfig.enableRotation || module.isEnabled());
        assertTrue(ItemPhysicsConfig.enableBounce && ItemPhysicsConfig.enable3DRotation);
        module.setEnabled(true);
        assertTrue(ItemPhysicsConfig.enableRotation && module.isEnabled());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void settingsStartAtTheConfigAndWriteBackWithinBounds() {
        List<ModuleSetting<?>> settings = new NightVisualsIntegration().getSettings();
        ModuleSetting<Float> speed = (ModuleSetting<Float>) settings.get(0);
        ModuleSetting<Float> air = (ModuleSetting<Float>) settings.get(1);
        assertEquals("Rotation Speed", speed.getName());
        assertEquals("Air Rotation", air.getName());
        assertEquals(ItemPhysicsConfig.rotationSpeed, speed.getValue(), 0f);
        assertEquals(ItemPhysicsConfig.airRotationMultiplier, air.getValue(), 0f);

        // The setting clamps to its max before passing the value to the callback, so 12 becomes 10
        // for speed and 9 becomes 5 for air. This shows the upper bounds the integration gives the
        // two settings.
        speed.setValue(12f);
        air.setValue(9f);
        assertEquals(10f, ItemPhysicsConfig.rotationSpeed, 0f);
        assertEquals(5f, ItemPhysicsConfig.airRotationMultiplier, 0f);
    }

    @Test
    public void mixinConfigGivesTheRenderStateAnOnGroundFlag() throws Exception {
        JsonObject config = JsonParser.parseReader(new InputStreamReader(
            getClass().getResourceAsStream("/itemphysics.mixins.json"))).getAsJsonObject();
        // The package joined to the first client entry names the mixin class. Creating it with its
        // no-arg constructor and casting it shows that the plain class implements the accessor and
        // keeps the flag.
        String mixin = config.get("package").getAsString() + "." + config.getAsJsonArray("client").get(0).getAsString();
        assertEquals("fun.itemphysics.mixin.ItemEntityRenderStateMixin", mixin);

        ItemEntityRenderStateAccessor state =
            (ItemEntityRenderStateAccessor) Class.forName(mixin).getConstructor().newInstance();
        state.itemPhysics$setOnGround(true);
        assertTrue(state.itemPhysics$isOnGround());
    }
}
