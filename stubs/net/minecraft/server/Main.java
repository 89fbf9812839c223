// Stand-in for the game's start, not Minecraft's code. With the Fabric Loader stand-in as its agent, it initializes
// the mods, prints the creative tab, loads a world whose data holds the loot tables minecraft:entities/<name> of
// the names given and prints their pools, then prints the villager trades of the emerald prices given.
package net.minecraft.server;

import java.util.Arrays;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1761;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_3853;
import net.minecraft.class_7923;

public class Main {
	public static void main(String[] args) throws Exception {
		FabricLoader.getInstance().invokeEntrypoints();
		class_1761 tab = class_7923.field_44687.method_63535(class_2960.method_60655("ordinarycoins", "itemgroup"));
		System.out.println("Tab " + tab.title.key() + ", icon " + tab.icon.get() + ": " + tab.stacks());

		MinecraftServer server = new MinecraftServer(Arrays.stream(args).filter(arg -> !arg.matches("\\d+")).map(name -> "minecraft:entities/" + name).toArray(String[]::new));
		server.loadWorld();
		server.lootTables.forEach((id, table) -> System.out.println(id + ": " + table.pools));

		for (String price : args)
			if (price.matches("\\d+"))
				System.out.println(price + " emeralds: a selling villager asks " + new class_3853.class_4161(class_1802.field_8861, 1, Integer.parseInt(price)).method_7246().buy()
						+ ", a buying villager pays " + new class_3853.class_4160(class_1802.field_8861, 20, Integer.parseInt(price)).method_7246().sell());
	}
}
