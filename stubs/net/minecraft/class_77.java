// Stand-in for Minecraft's ItemEntry, not the game's code: a loot entry dropping one item.
package net.minecraft;

public record class_77(class_1792 item) {
	/**
	 * Gives the entry, not a builder as in Minecraft.
	 */
	public static class_77 method_411(class_1935 item) {
		return new class_77(item.method_8389());
	}

	@Override
	public String toString() {
		return "item " + item;
	}
}
