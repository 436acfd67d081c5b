// Stand-in for ModGuiNightVisuals' module registry: holds the modules that other mods register.
package fun.nightvisuals.core.module;

import fun.nightvisuals.core.api.NightVisualsModule;

import java.util.ArrayList;
import java.util.List;

public class ModuleRegistry {
    private static final List<NightVisualsModule> MODULES = new ArrayList<>();

    public static void register(NightVisualsModule module) {
        MODULES.add(module);
    }

    public static List<NightVisualsModule> getModules() {
        return MODULES;
    }
}
