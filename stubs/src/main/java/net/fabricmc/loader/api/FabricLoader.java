// Stand-in for Fabric Loader: each fabric.mod.json on the class path is a loaded mod, and main starts
// them as the game does, every main entrypoint first, then every client one.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private final Map<String, JsonObject> mods = new LinkedHashMap<>();

    public interface ModContainer {
        ModMetadata getMetadata();
    }

    public interface ModMetadata {
        Version getVersion();
    }

    public interface Version {
        String getFriendlyString();
    }

    private FabricLoader() {
        try {
            for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                    mods.put(mod.get("id").getAsString(), mod);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isModLoaded(String id) {
        return mods.containsKey(id);
    }

    public Optional<ModContainer> getModContainer(String id) {
        return Optional.ofNullable(mods.get(id)).map(mod -> () -> () -> () -> mod.get("version").getAsString());
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        INSTANCE.start("main", ModInitializer.class, ModInitializer::onInitialize);
        INSTANCE.start("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
    }

    private <T> void start(String key, Class<T> type, Consumer<T> call) throws ReflectiveOperationException {
        for (JsonObject mod : mods.values()) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints != null && entrypoints.has(key)) {
                for (JsonElement name : entrypoints.getAsJsonArray(key)) {
                    // Each entrypoint element must be a class-name string whose class has a public
                    // no-arg constructor. Fabric Loader also accepts entries that name a static
                    // field or method with "::", and object entries with an adapter; this stub
                    // cannot start either kind.
                    call.accept(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
                }
            }
        }
    }
}
