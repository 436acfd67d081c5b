/*
 * Connects the item physics config to the NightVisuals module registry. init records whether that
 * mod is loaded, and register, called afterwards, adds a new instance only in that case. Once
 * registered, the module's enabled toggle and its two settings read and write the static fields of
 * ItemPhysicsConfig directly, so changes reach any code that reads that config.
 */
package fun.itemphysics.integration;

import fun.itemphysics.ItemPhysics;
import fun.itemphysics.config.ItemPhysicsConfig;
import fun.nightvisuals.core.api.ModuleSetting;
import fun.nightvisuals.core.api.NightVisualsModule;
import fun.nightvisuals.core.module.ModuleRegistry;

import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Integration with ModGuiNightVisuals mod.
 * Registers item physics module with the ModGuiNightVisuals module registry.
 */
public class NightVisualsIntegration implements NightVisualsModule {
    
    /**
     * Set only by init and false until then, so register does nothing and getVersion reports "Not
     * Loaded" if either is called first.
     */
    private static boolean isNightVisualsLoaded = false;
    
    /**
     * The starting value is copied from the config when the instance is built, and onChange writes
     * each new value back into the static config field.
     */
    private final ModuleSetting<Float> rotationSpeed = new ModuleSetting<>(
        "Rotation Speed", "Item rotation speed",
        ItemPhysicsConfig.rotationSpeed, 0f, 10f, Float.class
    ).onChange(v -> ItemPhysicsConfig.rotationSpeed = v);
    
    private final ModuleSetting<Float> airRotationMultiplier = new ModuleSetting<>(
        "Air Rotation", "Air rotation multiplier",
        ItemPhysicsConfig.airRotationMultiplier, 0f, 5f, Float.class
    ).onChange(v -> ItemPhysicsConfig.airRotationMultiplier = v);
    
    /**
     * A missing mod only produces a warning; initialization carries on either way.
     */
    public static void init() {
        isNightVisualsLoaded = FabricLoader.getInstance().isModLoaded("modguinightvisuals");
        if (isNightVisualsLoaded) {
            ItemPhysics.LOGGER.info("ModGuiNightVisuals detected! Integration enabled.");
        } else {
            ItemPhysics.LOGGER.warn("ModGuiNightVisuals not found! This mod requires ModGuiNightVisuals to work properly.");
        }
    }
    
    public static void register() {
        // When the mod is absent, no instance is created or registered.
        if (isNightVisualsLoaded) {
            ModuleRegistry.register(new NightVisualsIntegration());
        }
    }
    
    @Override
    public String getModuleId() {
        return "itemphysics";
    }
    
    @Override
    public String getDisplayName() {
        return "NightVisuals ItemPhysics";
    }
    
    @Override
    public String getDescription() {
        return "3D rotation for dropped items.";
    }
    
    @Override
    public boolean isEnabled() {
        // The toggle maps only to the rotation flag; the bounce and 3D rotation flags are never
        // read or written here.
        return ItemPhysicsConfig.enableRotation;
    }
    
    @Override
    public void setEnabled(boolean enabled) {
        ItemPhysicsConfig.enableRotation = enabled;
    }
    
    @Override
    public List<ModuleSetting<?>> getSettings() {
        // Only these two config values are exposed as settings.
        return List.of(rotationSpeed, airRotationMultiplier);
    }
    
    @Override
    public void onEnable() {
    }
    
    @Override
    public void onDisable() {
    }
    
    public static boolean isLoaded() {
        return isNightVisualsLoaded;
    }
    
    public static String getVersion() {
        // Returns early without querying the mod container; "Unknown" covers the case where Fabric
        // finds no container for the id.
        if (!isNightVisualsLoaded) return "Not Loaded";
        return FabricLoader.getInstance()
            .getModContainer("modguinightvisuals")
            .map(container -> container.getMetadata().getVersion().getFriendlyString())
            .orElse("Unknown");
    }
}
