// Stand-in for Minecraft's LootPool, not the game's code: its entries and the conditions it rolls under.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_55 {
	public final List<Object> entries = new ArrayList<>();
	public final List<Object> conditions = new ArrayList<>();

	/**
	 * Gives the pool itself; Minecraft gives a LootPool.Builder.
	 */
	public static class_55 method_347() {
		return new class_55();
	}

	public class_55 method_351(Object entry) {
		entries.add(entry);
		return this;
	}

	public class_55 method_356(Object condition) {
		conditions.add(condition);
		return this;
	}

	@Override
	public String toString() {
		return entries + " if " + conditions;
	}
}
