// Stand-in for Fabric API's LootTableEvents, not Fabric API's code: MODIFY holds the listeners the server calls.
package net.fabricmc.fabric.api.loot.v2;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_52;
import net.minecraft.class_5321;

public class LootTableEvents {
	public static final LootTableEvents MODIFY = new LootTableEvents();
	public final List<Modify> listeners = new ArrayList<>();

	public void register(Modify listener) {
		listeners.add(listener);
	}

	public interface Modify {
		void modifyLootTable(class_5321<class_52> key, class_52.class_53 tableBuilder, Object source);
	}
}
