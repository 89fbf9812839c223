// Stand-in for Minecraft's Identifier, not the game's code: a namespace and a path.
package net.minecraft;

public record class_2960(String namespace, String path) {
	public static class_2960 method_60655(String namespace, String path) {
		return new class_2960(namespace, path);
	}

	/** Parses "namespace:path" or "path" (namespace minecraft); null when the text is no valid identifier. */
	public static class_2960 method_12829(String text) {
		if (!text.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+"))
			return null;
		int colon = text.indexOf(':');
		return colon < 0 ? new class_2960("minecraft", text) : new class_2960(text.substring(0, colon), text.substring(colon + 1));
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
