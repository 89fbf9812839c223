// Stand-in for Minecraft's Items, not the game's code: registers items, and holds the few vanilla ones used here.
package net.minecraft;

import java.util.function.Function;

public class class_1802 {
	public static final class_1792 field_8162 = vanilla("air");
	public static final class_1792 field_8687 = vanilla("emerald");
	public static final class_1792 field_8861 = vanilla("wheat");

	private static class_1792 vanilla(String path) {
		return method_51348(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", path)), class_1792::new, new class_1792.class_1793());
	}

	public static class_1792 method_51348(class_5321<class_1792> key, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
		settings.key = key;
		return class_2378.method_39197(class_7923.field_41178, key, factory.apply(settings));
	}
}
