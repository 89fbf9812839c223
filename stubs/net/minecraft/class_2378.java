// Stand-in for Minecraft's Registry, not the game's code: entries by id, with an optional default entry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
	private final Map<class_2960, T> entries = new HashMap<>();
	private final class_2960 defaultId;

	public class_2378(class_2960 defaultId) {
		this.defaultId = defaultId;
	}

	public static <T> T method_39197(class_2378<? super T> registry, class_5321<T> key, T value) {
		registry.entries.put(key.method_29177(), value);
		return value;
	}

	/** The entry of the id; for an unknown or null id, the default entry. */
	public T method_63535(class_2960 id) {
		return entries.getOrDefault(id, entries.get(defaultId));
	}
}
