/*
 * Holds the mod's boolean settings in one static INSTANCE, stored as pretty-printed JSON in
 * bellatix.json in the Fabric config directory. load replaces INSTANCE with a fresh object; save
 * writes whatever INSTANCE holds then.
 */
package com.bellatix.gui;

import com.bellatix.BellaTix;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class Config {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("bellatix.json");

    /**
     * Replaced wholesale by load, so callers read Config.INSTANCE at each use instead of keeping
     * the object.
     */
    public static Config INSTANCE = new Config();

    // Defaults
    public boolean forceRender = true;
    public boolean projectileDesyncFix = true;
    public boolean titleButton = true;

    public static void load() {
        File file = CONFIG_PATH.toFile();
        BellaTix.LOGGER.info("Loading config from: " + file.getAbsolutePath());
        if (file.exists()) {
            try (Reader reader = new FileReader(file)) {
                // Gson uses the no-argument constructor, so keys missing from the file keep the
                // defaults above.
                INSTANCE = GSON.fromJson(reader, Config.class);
                if (INSTANCE == null) {
                    INSTANCE = new Config(); // Empty file, fall back to defaults
                }
            } catch (IOException | JsonParseException e) {
                BellaTix.LOGGER.error("Failed to load config: " + e.getMessage());
                INSTANCE = new Config(); // Fallback to defaults
            }
        } else {
            // Nothing is written here; the file first appears when save runs.
            BellaTix.LOGGER.info("No config file found, using defaults.");
        }
    }

    public static void save() {
        File file = CONFIG_PATH.toFile();
        BellaTix.LOGGER.info("Saving config to: " + file.getAbsolutePath());
        // FileWriter replaces the whole file; a failure is only logged, leaving the in-memory
        // values changed.
        try (Writer writer = new FileWriter(file)) {
            GSON.toJson(INSTANCE, writer);
            BellaTix.LOGGER.info("Config saved successfully.");
        } catch (IOException e) {
            BellaTix.LOGGER.error("Failed to save config: " + e.getMessage());
        }
    }
}
