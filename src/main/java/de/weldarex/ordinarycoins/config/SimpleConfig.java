/*
 * Loads a flat key=value file from the Fabric config folder into a string map, first writing the
 * provider's text when the file is missing. Callers chain of, provider and request, then query
 * with getOrDefault, which gives only defaults until request has run.
 */
package de.weldarex.ordinarycoins.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

public class SimpleConfig {
    private final String name;
    private final Map<String, String> config = new HashMap<>();
    private ModConfigProvider provider;

    private SimpleConfig(String name) {
        this.name = name;
    }

    public static SimpleConfig of(String name) {
        return new SimpleConfig(name);
    }

    public SimpleConfig provider(ModConfigProvider provider) {
        this.provider = provider;
        return this;
    }

    /**
     * Writes "<config dir>/<name>.properties" from the provider when it is missing, then reads its key=value lines;
     * comment lines start with "#".
     */
    public SimpleConfig request() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve(name + ".properties");
        try {
            if (!Files.exists(file)) {
                Files.createDirectories(file.getParent());
                Files.writeString(file, provider.getConfigContents());
            }
            for (String line : Files.readAllLines(file)) {
                // The line splits at its first '=' only, so a value may hold '='. Nothing is
                // trimmed, so "a = 1" gives key "a " and value " 1", and a repeated key keeps its
                // last value.
                int equals = line.indexOf('=');
                if (!line.startsWith("#") && equals >= 0)
                    config.put(line.substring(0, equals), line.substring(equals + 1));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public String getOrDefault(String key, String def) {
        return config.getOrDefault(key, def);
    }

    // A value that is no number also gives the default.
    public double getOrDefault(String key, double def) {
        try {
            // A missing key turns def into text and parses it back to def. parseDouble ignores
            // surrounding spaces, so " 0.5" still reads as 0.5.
            return Double.parseDouble(config.getOrDefault(key, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
