/*
 * Creates and registers the mod's eight coin items under the ordinarycoins namespace and keeps a
 * stack of each in public static fields that the item group and VillagerCoinHelper read. load()
 * must run before any of those fields are used, because until then they are null.
 */
package de.weldarex.ordinarycoins.init;

import static de.weldarex.ordinarycoins.OrdinaryCoins.MODID;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class OrdinaryCoinsItems {

    public static class_1799 COPPER_COIN;
    public static class_1799 IRON_COIN;
    public static class_1799 GOLD_COIN;
    public static class_1799 DIAMOND_COIN;
    public static class_1799 EMERALD_COIN;
    public static class_1799 NETHERITE_COIN;
    public static class_1799 BRASS_COIN;
    public static class_1799 ZINC_COIN;

    /**
     * Builds the key ordinarycoins:<path>, registers a plain item under it and returns a stack
     * made from the result. Only the netherite coin passes fireProof as true, which selects the
     * settings built with the extra call.
     */
    public static class_1799 coin(String path, boolean fireProof) {
        class_5321<class_1792> registryKey =
                class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MODID, path));

        return class_1802.method_51348(
                registryKey,
                class_1792::new,
                fireProof ? new class_1792.class_1793().method_24359() : new class_1792.class_1793()).method_7854();
    }

    public static void load() {
        COPPER_COIN = coin("copper_coin", false);
        IRON_COIN = coin("iron_coin", false);
        GOLD_COIN = coin("gold_coin", false);

        DIAMOND_COIN = coin("diamond_coin", false);
        EMERALD_COIN = coin("emerald_coin", false);

        NETHERITE_COIN = coin("netherite_coin", true);

        BRASS_COIN = coin("brass_coin", false);
        ZINC_COIN = coin("zinc_coin", false);
    }
}
