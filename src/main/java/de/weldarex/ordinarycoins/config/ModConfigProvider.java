package de.weldarex.ordinarycoins.config;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class ModConfigProvider {
    private final List<Pair<String, ?>> configsList = new ArrayList<>();
    private String configContents = "";

    // Keeps the entry in order and adds its comment line and its key=value line to the text of a new file.
    public void addKeyValuePair(Pair<String, ?> keyValuePair, String comment) {
        configsList.add(keyValuePair);
        // The value is written with its toString. Adding one key twice writes two lines, and
        // SimpleConfig keeps the later one when it reads them.
        configContents += "#" + comment + "\n" + keyValuePair.getFirst() + "=" + keyValuePair.getSecond() + "\n";
    }

    public List<Pair<String, ?>> getConfigsList() {
        return configsList;
    }

    public String getConfigContents() {
        return configContents;
    }
}
