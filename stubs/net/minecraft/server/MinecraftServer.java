// Stand-in for Minecraft's server, not the game's code: loading the world builds the loot tables its data holds,
// each firing Fabric API's LootTableEvents.MODIFY. No world, players or network.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.class_5321;

public class MinecraftServer {
	/** The loot tables by id, as the last world load built them. */
	public final Map<String, class_52.class_53> lootTables = new LinkedHashMap<>();

	public MinecraftServer(String... lootTableIds) {
		for (String id : lootTableIds)
			lootTables.put(id, null);
	}

	public void loadWorld() {
		lootTables.replaceAll((id, old) -> {
			class_52.class_53 builder = new class_52.class_53();
			class_5321<class_52> key = new class_5321<>(class_2960.method_60655("minecraft", "loot_table"), class_2960.method_12829(id));
			for (LootTableEvents.Modify listener : LootTableEvents.MODIFY.listeners)
				listener.modifyLootTable(key, builder, "vanilla");
			return builder;
		});
	}
}
