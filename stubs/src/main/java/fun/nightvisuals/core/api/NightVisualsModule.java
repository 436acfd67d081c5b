// Stand-in for ModGuiNightVisuals' module type, which its settings screen lists and switches.
package fun.nightvisuals.core.api;

import java.util.List;

public interface NightVisualsModule {
    String getModuleId();
    String getDisplayName();
    String getDescription();
    boolean isEnabled();
    void setEnabled(boolean enabled);
    List<ModuleSetting<?>> getSettings();
    void onEnable();
    void onDisable();
}
