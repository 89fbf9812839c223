/*
 * Declares the mod's config entries with their defaults, loads them through SimpleConfig, and
 * copies the results into public static fields that the loot listener in OrdinaryCoins reads.
 * registerConfigs drives the flow: it fills a fresh ModConfigProvider, requests the config with
 * that provider, then resolves each entity's configured id to a registered item. Until
 * registerConfigs runs, CONFIG and the item fields are null and dropChance is 0. Each entity has a
 * default entry, a field and an assignment here, plus a switch case in OrdinaryCoins, and all of
 * these must use the same key.
 */
package de.weldarex.ordinarycoins.config;

import com.mojang.datafixers.util.Pair;

import de.weldarex.ordinarycoins.OrdinaryCoins;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModConfigs {
    /**
     * Set only by registerConfigs. getItem and assignConfigs read through it, so they fail with a
     * NullPointerException if run earlier.
     */
    public static SimpleConfig CONFIG;
    /**
     * Collects the default entries and their descriptions before the config is requested; the size
     * of its list is also what the final log line reports.
     */
    private static ModConfigProvider configs;

    /**
     * Chance passed to each coin pool's condition; it defaults to 0.25.
     */
    public static float dropChance;
    /**
     * One item per entity whose loot table is modified; each is read by the matching switch case
     * when that entity's table is built.
     */
    public static class_1792
            blazeCoinDrop,
            cave_spiderCoinDrop,
            creeperCoinDrop,
            drownedCoinDrop,
            elder_guardianCoinDrop,
            ender_dragonCoinDrop,
            endermanCoinDrop,
            evokerCoinDrop,
            ghastCoinDrop,
            giantCoinDrop,
            hoglinCoinDrop,
            huskCoinDrop,
            illusionerCoinDrop,
            magma_cubeCoinDrop,
            phantomCoinDrop,
            piglinCoinDrop,
            piglin_bruteCoinDrop,
            ravagerCoinDrop,
            shulkerCoinDrop,
            silverfishCoinDrop,
            skeletonCoinDrop,
            skeleton_horseCoinDrop,
            slimeCoinDrop,
            spiderCoinDrop,
            strayCoinDrop,
            vindicatorCoinDrop,
            wardenCoinDrop,
            witchCoinDrop,
            witherCoinDrop,
            wither_skeletonCoinDrop,
            zombieCoinDrop,
            zombie_horseCoinDrop,
            zombified_piglinCoinDrop,
            zombie_villagerCoinDrop;

    public static void registerConfigs() {
        // A new provider on each call, so entries are not appended to an earlier provider's list.
        configs = new ModConfigProvider();

        createConfigs();

        // The name becomes ordinarycoinsconfig. The provider must already hold every default,
        // which is why createConfigs runs before request().
        CONFIG = SimpleConfig.of(OrdinaryCoins.MODID + "config").provider(configs).request();

        // Runs last because it reads every value through CONFIG.
        assignConfigs();
    }

    // Adds a config entry holding the item an entity drops
    private static void addKeyValuePair(String name, String value) {
        configs.addKeyValuePair(new Pair<>(name, value), "Identifier || Item to drop || Leave empty to make it drop nothing");
    }

    private static void createConfigs() {
        // The chance is stored as a Float, 0.25F, while every coin entry is a String id;
        // assignConfigs reads it back with a 0.25 default of its own.
        configs.addKeyValuePair(new Pair<>("entities.dropChance", 0.25F), "float || Chance of an Entity to drop a Coin || Set to 0 to disable this feature");

        // Keys follow entities.<entity>.coinDrop and must match the strings passed to getItem in
        // assignConfigs; each default value is one of this mod's coin ids.
        addKeyValuePair("entities.blaze.coinDrop", "ordinarycoins:iron_coin");
        addKeyValuePair("entities.cave_spider.coinDrop", "ordinarycoins:copper_coin");
        addKeyValuePair("entities.creeper.coinDrop", "ordinarycoins:copper_coin");
        addKeyValuePair("entities.drowned.coinDrop", "ordinarycoins:copper_coin");
        addKeyValuePair("entities.elder_guardian.coinDrop", "ordinarycoins:iron_coin");
        addKeyValuePair("entities.ender_dragon.coinDrop", "ordinarycoins:netherite_coin");
        addKeyValuePair("entities.enderman.coinDrop", "ordinarycoins:copper_coin");
        addKeyValuePair("entities.evoker.coinDrop", "ordinarycoins:emerald_coin");
        addKeyValuePair("entities.ghast.coinDrop", "ordinarycoins:gold_coin");
        addKeyValuePair("entities.giant.coinDrop", "ordinarycoins:diamond_coin");
        addKeyValuePair("entities.hoglin.coinDrop", "ordinarycoins:gold_coin");
        addKeyValuePair("entities.husk.coinDrop", "ordinarycoins:copper_coin");
        addKeyValuePair("entities.illusioner.coinDrop", "ordinarycoins:emerald_coin");
        addKeyValuePair("entities.magma_cube.coinDrop", "ordinarycoins:copper_coin");
        addKeyValuePair("entities.phantom.coinDrop", "ordinarycoins:copper_coin");
        addKeyValuePair("entities.piglin.coinDrop", "ordinarycoins:gold_coin");
        addKeyValuePair("entities.piglin_brute.coinDrop", "ordinarycoins:copper_coin");
        addKeyValuePair("entities.ravager.coinDrop", "ordinarycoins:emerald_coin");
        addKeyValuePair("entities.shulker.coinDrop", "ordinarycoins:iron_coin");
        addKeyValuePair("entities.silverfish.coinDrop", "ordinarycoins:copper_coin");
        addKeyValuePair("entities.skeleton.coinDrop", "ordinarycoins:copper_coin");
        addKeyValuePair("entities.skeleton_horse.coinDrop", "ordinarycoins:iron_coin");
        addKeyValuePair("entities.slime.coinDrop", "ordinarycoins:copper_coin");
        addKeyValuePair("entities.spider.coinDrop", "ordinarycoins:copper_coin");
        addKeyValuePair("entities.stray.coinDrop", "ordinarycoins:iron_coin");
        addKeyValuePair("entities.vindicator.coinDrop", "ordinarycoins:iron_coin");
        addKeyValuePair("entities.warden.coinDrop", "ordinarycoins:diamond_coin");
        addKeyValuePair("entities.witch.coinDrop", "ordinarycoins:iron_coin");
        addKeyValuePair("entities.wither.coinDrop", "ordinarycoins:diamond_coin");
        addKeyValuePair("entities.wither_skeleton.coinDrop", "ordinarycoins:gold_coin");
        addKeyValuePair("entities.zombie.coinDrop", "ordinarycoins:copper_coin");
        addKeyValuePair("entities.zombie_horse.coinDrop", "ordinarycoins:iron_coin");
        addKeyValuePair("entities.zombified_piglin.coinDrop", "ordinarycoins:gold_coin");
        addKeyValuePair("entities.zombie_villager.coinDrop", "ordinarycoins:copper_coin");
    }

    private static class_1792 getItem(String entityDropName) {
        // Reads the entry, falling back to minecraft:air when the key is absent, keeps the text
        // before the first space, and resolves that as an id in the item registry. For example, a
        // stored value of "ordinarycoins:gold_coin rare" resolves ordinarycoins:gold_coin.
        return class_7923.field_41178.method_63535(class_2960.method_12829(CONFIG.getOrDefault(entityDropName, "minecraft:air").split(" ")[0]));
    }

    private static void assignConfigs() {
        // This default matches the 0.25F given in createConfigs; the result is cast to fit the
        // float field.
        dropChance = (float) CONFIG.getOrDefault("entities.dropChance", 0.25);

        // Each id is resolved once here, so later edits to the config text do not reach these
        // fields until registerConfigs runs again.
        blazeCoinDrop = getItem("entities.blaze.coinDrop");
        cave_spiderCoinDrop = getItem("entities.cave_spider.coinDrop");
        creeperCoinDrop = getItem("entities.creeper.coinDrop");
        drownedCoinDrop = getItem("entities.drowned.coinDrop");
        elder_guardianCoinDrop = getItem("entities.elder_guardian.coinDrop");
        ender_dragonCoinDrop = getItem("entities.ender_dragon.coinDrop");
        endermanCoinDrop = getItem("entities.enderman.coinDrop");
        evokerCoinDrop = getItem("entities.evoker.coinDrop");
        ghastCoinDrop = getItem("entities.ghast.coinDrop");
        giantCoinDrop = getItem("entities.giant.coinDrop");
        hoglinCoinDrop = getItem("entities.hoglin.coinDrop");
        huskCoinDrop = getItem("entities.husk.coinDrop");
        illusionerCoinDrop = getItem("entities.illusioner.coinDrop");
        magma_cubeCoinDrop = getItem("entities.magma_cube.coinDrop");
        phantomCoinDrop = getItem("entities.phantom.coinDrop");
        piglinCoinDrop = getItem("entities.piglin.coinDrop");
        piglin_bruteCoinDrop = getItem("entities.piglin_brute.coinDrop");
        ravagerCoinDrop = getItem("entities.ravager.coinDrop");
        shulkerCoinDrop = getItem("entities.shulker.coinDrop");
        silverfishCoinDrop = getItem("entities.silverfish.coinDrop");
        skeletonCoinDrop = getItem("entities.skeleton.coinDrop");
        skeleton_horseCoinDrop = getItem("entities.skeleton_horse.coinDrop");
        slimeCoinDrop = getItem("entities.slime.coinDrop");
        spiderCoinDrop = getItem("entities.spider.coinDrop");
        strayCoinDrop = getItem("entities.stray.coinDrop");
        vindicatorCoinDrop = getItem("entities.vindicator.coinDrop");
        wardenCoinDrop = getItem("entities.warden.coinDrop");
        witchCoinDrop = getItem("entities.witch.coinDrop");
        witherCoinDrop = getItem("entities.wither.coinDrop");
        wither_skeletonCoinDrop = getItem("entities.wither_skeleton.coinDrop");
        zombieCoinDrop = getItem("entities.zombie.coinDrop");
        zombie_horseCoinDrop = getItem("entities.zombie_horse.coinDrop");
        zombie_villagerCoinDrop = getItem("entities.zombie_villager.coinDrop");
        zombified_piglinCoinDrop = getItem("entities.zombified_piglin.coinDrop");

        System.out.println("All " + configs.getConfigsList().size() + " have been set properly");
    }
}
