// Stand-in for Fabric Loader: config folder (setting fabric.configDir), fabric.mod.json entries.
package net.fabricmc.loader.api;

import com.google.gson.*;

import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final List<JsonObject> mods = new ArrayList<>();
    private final Path configDir;

    private FabricLoader() {
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                mods.add(JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject());
            }
            configDir = Files.createDirectories(Path.of(System.getProperty("fabric.configDir", "config")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static FabricLoader getInstance() { return INSTANCE; }
    public Path getConfigDir() { return configDir; }

    public List<String> getMixinConfigs() {
        List<String> configs = new ArrayList<>();
        mods.forEach(mod -> mod.getAsJsonArray("mixins").forEach(config -> configs.add(config.getAsString())));
        return configs;
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (JsonObject mod : mods) {
            // A mod without this key fails here with a NullPointerException, whereas Fabric Loader
            // returns an empty list.
            for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                try {
                    // Every call makes new objects, unlike Fabric Loader, which creates each
                    // entrypoint once.
                    entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return entrypoints;
    }
}
