/*
 * Tests the coin mod end to end: start deletes the config file, runs the mod's entrypoints, builds
 * a server with three loot tables and captures what the first world load prints. The tests then
 * check coin registration, the creative tab, the coin loot pool, the config file and its edits,
 * and villager prices. They share one static server, the static ModConfigs values and the config
 * file on disk, so the config test removes its edits at its end.
 */
package de.weldarex.ordinarycoins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.weldarex.ordinarycoins.config.ModConfigs;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_219;
import net.minecraft.class_221;
import net.minecraft.class_2960;
import net.minecraft.class_3853;
import net.minecraft.class_55;
import net.minecraft.class_77;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Runs in target/game with the Fabric Loader stand-in as agent, so the mod's mixins are applied as in the game.
class OrdinaryCoinsTest {
	static final Path CONFIG = Path.of("config", "ordinarycoinsconfig.properties");
	/**
	 * Registry paths in the order the tab must list them, also used for the per-coin checks.
	 */
	static final List<String> COINS = List.of("copper_coin", "iron_coin", "gold_coin", "diamond_coin", "emerald_coin", "netherite_coin", "brass_coin", "zinc_coin");
	static MinecraftServer server;
	static String firstLoad;

	@BeforeAll
	static void start() throws Exception {
		// With no file present, the first load has to write the default file that the config test
		// later reads.
		Files.deleteIfExists(CONFIG);
		// This must run before the server is built, because the server constructor calls the
		// loot-table listeners the mod registers here.
		FabricLoader.getInstance().invokeEntrypoints();
		// Two vanilla tables plus one under another namespace with the zombie path, so only the
		// namespace decides that the third gets no pool.
		server = new MinecraftServer("minecraft:entities/zombie", "minecraft:entities/pig", "othermod:entities/zombie");
		firstLoad = loadWorld();
	}

	static String loadWorld() {
		// System.out goes to a buffer only during the load and is put back in finally, so a
		// failing load cannot leave output redirected.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			server.loadWorld();
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	static class_1792 item(String id) {
		// An unknown or malformed id gives the registry default, air, not null, so a missing coin
		// fails on the id assertion.
		return class_7923.field_41178.method_63535(class_2960.method_12829(id));
	}

	static JsonObject lang() {
		// A missing language file makes getResourceAsStream return null, and the reader
		// constructor then throws.
		return new JsonParser().parse(new InputStreamReader(OrdinaryCoinsTest.class.getResourceAsStream("/assets/ordinarycoins/lang/en_us.json"))).getAsJsonObject();
	}

	@Test
	void coinsAreRegisteredNamedAndOnlyNetheriteIsFireProof() {
		JsonObject lang = lang();
		for (String coin : COINS) {
			class_1792 item = item("ordinarycoins:" + coin);
			assertEquals(class_2960.method_60655("ordinarycoins", coin), item.id);
			assertEquals(coin.equals("netherite_coin"), item.fireProof, coin);
			assertTrue(lang.has("item.ordinarycoins." + coin), coin);
		}
	}

	@Test
	void tabShowsTheCoinsInOrder() {
		class_1761 tab = class_7923.field_44687.method_63535(class_2960.method_60655("ordinarycoins", "itemgroup"));
		assertEquals("itemGroup.ordinarycoins", tab.title.key());
		assertTrue(lang().has(tab.title.key()));
		assertEquals(item("ordinarycoins:copper_coin"), tab.icon.get().method_7909());
		// Only paths are compared, in order; stacks() replays the tab's entries callback on each
		// call.
		assertEquals(COINS, tab.stacks().stream().map(stack -> stack.method_7909().id.path()).toList());
	}

	@Test
	void listedMobTablesGetACoinPoolOthersStayAsTheyWere() {
		List<class_55> zombie = server.lootTables.get("minecraft:entities/zombie").pools;
		assertEquals(1, zombie.size());
		// Checks one copper coin entry, then two conditions in this order: a 0.25 random chance
		// and surviving an explosion.
		assertEquals(List.of(new class_77(item("ordinarycoins:copper_coin"))), zombie.get(0).entries);
		assertEquals(List.of(new class_219(0.25F), new class_221()), zombie.get(0).conditions);
		assertEquals(List.of(), server.lootTables.get("minecraft:entities/pig").pools);
		assertEquals(List.of(), server.lootTables.get("othermod:entities/zombie").pools);
		// A world opened after others in the same game still gets one coin pool.
		new MinecraftServer();
		assertEquals(1, new MinecraftServer("minecraft:entities/zombie").lootTables.get("minecraft:entities/zombie").pools.size());
	}

	@Test
	void configFileIsWrittenAndEditsTakeEffectAtTheNextLoad() throws Exception {
		String text = Files.readString(CONFIG);
		// firstLoad was captured in start, right after the file had been written with its 35
		// defaults.
		assertTrue(firstLoad.contains("All 35 have been set properly"));
		// addKeyValuePair writes one '#' line per entry, so the 35 comments match the 35
		// entities.* keys.
		assertEquals(35, text.lines().filter(line -> line.startsWith("#")).count());
		assertEquals(35, text.lines().filter(line -> line.startsWith("entities.")).count());

		// Each replace covers one case: the chance rises to 0.5, zombie gets another coin, creeper
		// an empty value, skeleton an id followed by extra words, and husk's line is dropped.
		Files.writeString(CONFIG, text.replace("dropChance=0.25", "dropChance=0.5")
				.replace("zombie.coinDrop=ordinarycoins:copper_coin", "zombie.coinDrop=ordinarycoins:gold_coin")
				.replace("creeper.coinDrop=ordinarycoins:copper_coin", "creeper.coinDrop=")
				.replace("skeleton.coinDrop=ordinarycoins:copper_coin", "skeleton.coinDrop=ordinarycoins:iron_coin and more words")
				.replace("entities.husk.coinDrop=ordinarycoins:copper_coin", ""));
		loadWorld();
		// The edits count only after the next load. An empty or missing coin entry yields air, and
		// words after a valid id are ignored.
		assertEquals(0.5F, ModConfigs.dropChance);
		assertEquals(item("ordinarycoins:gold_coin"), ModConfigs.zombieCoinDrop);
		assertEquals(class_1802.field_8162, ModConfigs.creeperCoinDrop);
		assertEquals(item("ordinarycoins:iron_coin"), ModConfigs.skeletonCoinDrop);
		assertEquals(class_1802.field_8162, ModConfigs.huskCoinDrop);
		class_55 pool = new MinecraftServer("minecraft:entities/zombie").lootTables.get("minecraft:entities/zombie").pools.get(0);
		assertEquals(List.of(new class_77(item("ordinarycoins:gold_coin"))), pool.entries);
		assertEquals(new class_219(0.5F), pool.conditions.get(0));

		// The whole file becomes one line that is not a number, and the chance falls back to 0.25
		// instead of the load failing.
		Files.writeString(CONFIG, "entities.dropChance=lots\n");
		loadWorld();
		assertEquals(0.25F, ModConfigs.dropChance);

		// The edited file is deleted and loaded once more, so later tests do not run with these
		// edits.
		Files.delete(CONFIG);
		loadWorld();
	}

	@Test
	void villagersTradeInTheLargestCoinThePriceReaches() {
		// Maps each emerald price to the largest coin it reaches. For example, 12 gives a gold
		// coin but 13 an emerald coin, and 4 yields two copper coins.
		Map<Integer, String> coins = Map.of(27, "1 ordinarycoins:netherite_coin", 15, "1 ordinarycoins:diamond_coin", 13, "1 ordinarycoins:emerald_coin",
				12, "1 ordinarycoins:gold_coin", 9, "1 ordinarycoins:iron_coin", 4, "2 ordinarycoins:copper_coin", 1, "1 ordinarycoins:copper_coin");
		coins.forEach((price, coin) -> assertEquals(coin, new class_3853.class_4161(class_1802.field_8861, 1, price).method_7246().buy().toString(), "price " + price));
		// On the buying side, paying 30 emeralds for 20 wheat becomes one netherite coin.
		assertEquals("1 ordinarycoins:netherite_coin", new class_3853.class_4160(class_1802.field_8861, 20, 30).method_7246().sell().toString());
	}
}
