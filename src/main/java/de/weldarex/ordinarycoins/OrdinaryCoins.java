/*
 * Sets up the mod when the loader calls onInitialize. It registers the coin item group and the
 * coin items, reads the config into ModConfigs, then hooks loot table building so that the listed
 * vanilla entity loot tables gain a coin pool. The order matters: config values name coin items
 * that must already exist, and the loot listener reads the fields the config fills. The worth
 * constants are shared with VillagerCoinHelper, which uses them to turn emerald prices into coins.
 */
package de.weldarex.ordinarycoins;

import de.weldarex.ordinarycoins.config.ModConfigs;
import de.weldarex.ordinarycoins.init.OrdinaryCoinsItems;
import de.weldarex.ordinarycoins.init.OrdinaryCoinsTabs;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_1935;
import net.minecraft.class_219;
import net.minecraft.class_221;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_77;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OrdinaryCoins implements ModInitializer {
	public static final Logger LOGGER = LogManager.getLogger();
	/**
	 * Namespace for the mod's registered ids and part of other names: the coin ids become
	 * ordinarycoins:copper_coin and so on, the config is named ordinarycoinsconfig, and the item
	 * group title key is itemGroup.ordinarycoins.
	 */
	public static final String MODID = "ordinarycoins";

	/**
	 * Value of one coin in emeralds. VillagerCoinHelper tests a price against these from netherite
	 * down and divides by the first one reached, so the values must stay ascending in tier order
	 * (2 < 5 < 10 < 13 < 15 < 25) or a lower-checked tier is never reached. For example, a price
	 * of 30 becomes one netherite coin, since 30 / 25 = 1.2 truncates to 1.
	 */
	public static final float copperCoinWorthEmerald = 2.0F;
	public static final float ironCoinWorthEmerald = 5.0F;
	public static final float goldCoinWorthEmerald = 10.0F;
	public static final float emeraldCoinWorthEmerald = 13.0F;
	public static final float diamondCoinWorthEmerald = 15.0F;
	public static final float netheriteCoinWorthEmerald = 25.0F;

	/**
	 * Tabs are registered before the items; this works because the tab reads the coin fields only
	 * through lambdas that run later.
	 */
	public void onInitialize() {
		LOGGER.info("Initializing OrdinaryCoins");
		OrdinaryCoinsTabs.load();
		// getItem looks up configured ids such as ordinarycoins:iron_coin in the item registry, so
		// the coins are registered before the config is read.
		OrdinaryCoinsItems.load();
		// The first world's loot tables are built before it loads, so they need the config read here.
		ModConfigs.registerConfigs();
		loadLootTables();
	}
	// Adds a pool that drops the given coin, gated by the configured drop chance and a further condition.
	private static void addCoinPool(class_1935 convertible, class_52.class_53 builder) {
		// The coin is added as the pool's single entry. Because a float is passed by value, the
		// chance condition takes the value ModConfigs.dropChance holds when this table is
		// modified; a later change to the field does not alter tables already built.
		builder.method_336(
				class_55.method_347().method_351(class_77.method_411(convertible)).method_356(class_219.method_932(ModConfigs.dropChance)).method_356(class_221.method_939()));
	}
	
    private static void loadLootTables() {
        // Registered once, at mod initialization, so the listener exists before any loot table is built.
        LootTableEvents.MODIFY.register((registryKey, builder, lootTableSource) -> {
            OrdinaryCoins.LOGGER.error("TT");
            // The key's identifier prints as namespace:path, so only the vanilla entity tables
            // named here match. Every other table, including other mods' tables, falls to the
            // empty default and is left unchanged. Each matching table gets one extra pool with
            // the item ModConfigs assigned for that entity.
            switch (registryKey.method_29177().toString()) {
                case "minecraft:entities/blaze" -> addCoinPool(ModConfigs.blazeCoinDrop, builder);
                case "minecraft:entities/cave_spider" -> addCoinPool(ModConfigs.cave_spiderCoinDrop, builder);
                case "minecraft:entities/creeper" -> addCoinPool(ModConfigs.creeperCoinDrop, builder);
                case "minecraft:entities/drowned" -> addCoinPool(ModConfigs.drownedCoinDrop, builder);
                case "minecraft:entities/elder_guardian" -> addCoinPool(ModConfigs.elder_guardianCoinDrop, builder);
                case "minecraft:entities/ender_dragon" -> addCoinPool(ModConfigs.ender_dragonCoinDrop, builder);
                case "minecraft:entities/enderman" -> addCoinPool(ModConfigs.endermanCoinDrop, builder);
                case "minecraft:entities/evoker" -> addCoinPool(ModConfigs.evokerCoinDrop, builder);
                case "minecraft:entities/ghast" -> addCoinPool(ModConfigs.ghastCoinDrop, builder);
                case "minecraft:entities/giant" -> addCoinPool(ModConfigs.giantCoinDrop, builder);
                case "minecraft:entities/hoglin" -> addCoinPool(ModConfigs.hoglinCoinDrop, builder);
                case "minecraft:entities/husk" -> addCoinPool(ModConfigs.huskCoinDrop, builder);
                case "minecraft:entities/illusioner" -> addCoinPool(ModConfigs.illusionerCoinDrop, builder);
                case "minecraft:entities/magma_cube" -> addCoinPool(ModConfigs.magma_cubeCoinDrop, builder);
                case "minecraft:entities/phantom" -> addCoinPool(ModConfigs.phantomCoinDrop, builder);
                case "minecraft:entities/piglin" -> addCoinPool(ModConfigs.piglinCoinDrop, builder);
                case "minecraft:entities/piglin_brute" -> addCoinPool(ModConfigs.piglin_bruteCoinDrop, builder);
                case "minecraft:entities/ravager" -> addCoinPool(ModConfigs.ravagerCoinDrop, builder);
                case "minecraft:entities/shulker" -> addCoinPool(ModConfigs.shulkerCoinDrop, builder);
                case "minecraft:entities/silverfish" -> addCoinPool(ModConfigs.silverfishCoinDrop, builder);
                case "minecraft:entities/skeleton" -> addCoinPool(ModConfigs.skeletonCoinDrop, builder);
                case "minecraft:entities/skeleton_horse" -> addCoinPool(ModConfigs.skeleton_horseCoinDrop, builder);
                case "minecraft:entities/slime" -> addCoinPool(ModConfigs.slimeCoinDrop, builder);
                case "minecraft:entities/spider" -> addCoinPool(ModConfigs.spiderCoinDrop, builder);
                case "minecraft:entities/stray" -> addCoinPool(ModConfigs.strayCoinDrop, builder);
                case "minecraft:entities/vindicator" -> addCoinPool(ModConfigs.vindicatorCoinDrop, builder);
                case "minecraft:entities/warden" -> addCoinPool(ModConfigs.wardenCoinDrop, builder);
                case "minecraft:entities/witch" -> addCoinPool(ModConfigs.witchCoinDrop, builder);
                case "minecraft:entities/wither" -> addCoinPool(ModConfigs.witherCoinDrop, builder);
                case "minecraft:entities/wither_skeleton" -> addCoinPool(ModConfigs.wither_skeletonCoinDrop, builder);
                case "minecraft:entities/zombie" -> addCoinPool(ModConfigs.zombieCoinDrop, builder);
                case "minecraft:entities/zombie_horse" -> addCoinPool(ModConfigs.zombie_horseCoinDrop, builder);
                case "minecraft:entities/zombified_piglin" -> addCoinPool(ModConfigs.zombified_piglinCoinDrop, builder);
                case "minecraft:entities/zombie_villager" -> addCoinPool(ModConfigs.zombie_villagerCoinDrop, builder);
                default -> {}
            }
        });
	}
}
