/*
 * Registers one creative item group with the id ordinarycoins:itemgroup. It is titled by the
 * translation key itemGroup.ordinarycoins, shows the copper coin as its icon and lists all eight
 * coins. OrdinaryCoins calls load() before the coin items are registered. The icon and the entry
 * list are lambdas that read the static coin fields only when they run, so they see what the
 * fields hold at that time, not the nulls present during this load().
 */
package de.weldarex.ordinarycoins.init;

import static de.weldarex.ordinarycoins.OrdinaryCoins.MODID;
import static de.weldarex.ordinarycoins.init.OrdinaryCoinsItems.BRASS_COIN;
import static de.weldarex.ordinarycoins.init.OrdinaryCoinsItems.COPPER_COIN;
import static de.weldarex.ordinarycoins.init.OrdinaryCoinsItems.DIAMOND_COIN;
import static de.weldarex.ordinarycoins.init.OrdinaryCoinsItems.EMERALD_COIN;
import static de.weldarex.ordinarycoins.init.OrdinaryCoinsItems.GOLD_COIN;
import static de.weldarex.ordinarycoins.init.OrdinaryCoinsItems.IRON_COIN;
import static de.weldarex.ordinarycoins.init.OrdinaryCoinsItems.NETHERITE_COIN;
import static de.weldarex.ordinarycoins.init.OrdinaryCoinsItems.ZINC_COIN;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class OrdinaryCoinsTabs {
    /**
     * Key built from MODID; the same key is passed to the registration below.
     */
    public static final class_5321<class_1761> TAB_ORDINARY_COINS =
        class_5321.method_29179(class_7924.field_44688, class_2960.method_60655(MODID, "itemgroup"));

    public static void load() {
        class_2378.method_39197(
                class_7923.field_44687,
                TAB_ORDINARY_COINS,
                FabricItemGroup
                        .builder()
                        .method_47321(class_2561.method_43471("itemGroup." + MODID))
                        .method_47320(() -> COPPER_COIN)
                        .method_47317((context, entries) -> {
                            // Entries appear in this order: copper through netherite, then brass
                            // and zinc.
                            entries.method_45420(COPPER_COIN);
                            entries.method_45420(IRON_COIN);
                            entries.method_45420(GOLD_COIN);
                            entries.method_45420(DIAMOND_COIN);
                            entries.method_45420(EMERALD_COIN);
                            entries.method_45420(NETHERITE_COIN);
                            entries.method_45420(BRASS_COIN);
                            entries.method_45420(ZINC_COIN);
                        }
                )
                .method_47324()
        );
    }
}
