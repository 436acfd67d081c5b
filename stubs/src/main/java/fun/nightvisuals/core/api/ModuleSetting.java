// Stand-in for ModGuiNightVisuals' module setting: its screen sets the value, kept within min..max,
// and each change goes to the callback.
package fun.nightvisuals.core.api;

import java.util.function.Consumer;

public class ModuleSetting<T extends Comparable<T>> {
    private final String name;
    private final T min;
    private final T max;
    private T value;
    private Consumer<T> onChange = v -> { };

    public ModuleSetting(String name, String description, T value, T min, T max, Class<T> type) {
        this.name = name;
        this.value = value;
        this.min = min;
        this.max = max;
    }

    public ModuleSetting<T> onChange(Consumer<T> onChange) {
        this.onChange = onChange;
        return this;
    }

    public String getName() {
        return name;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value.compareTo(min) < 0 ? min : value.compareTo(max) > 0 ? max : value;
        onChange.accept(this.value);
    }
}
