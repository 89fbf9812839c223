package de.weldarex.ordinarycoins;

import de.weldarex.ordinarycoins.init.OrdinaryCoinsItems;
import de.weldarex.ordinarycoins.init.OrdinaryCoinsTabs;

import net.fabricmc.api.ModInitializer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OrdinaryCoins implements ModInitializer {
	public static final Logger LOGGER = LogManager.getLogger();
	public static final String MODID = "ordinarycoins";

	/**
	 * Coin values in emeralds; the villager price conversion checks them from the largest down, so
	 * they must stay ascending from copper to netherite.
	 */
	public static final float copperCoinWorthEmerald = 2.0F;
	public static final float ironCoinWorthEmerald = 5.0F;
	public static final float goldCoinWorthEmerald = 10.0F;
	public static final float emeraldCoinWorthEmerald = 13.0F;
	public static final float diamondCoinWorthEmerald = 15.0F;
	public static final float netheriteCoinWorthEmerald = 25.0F;

	/**
	 * Tabs load before items, which is fine because the tab only reads the coin fields lazily,
	 * from its icon and entries callbacks, after items have filled them.
	 */
	public void onInitialize() {
		LOGGER.info("Initializing OrdinaryCoins");
		OrdinaryCoinsTabs.load();
		OrdinaryCoinsItems.load();
	}
}
