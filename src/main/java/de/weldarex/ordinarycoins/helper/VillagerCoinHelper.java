/*
 * Converts an emerald price into a single stack of coins of the highest tier the price reaches,
 * using the worth constants in OrdinaryCoins. The other two overloads only wrap an item stack or a
 * Mixin argument list into the same input type and delegate to the first method. The coin fields
 * come from OrdinaryCoinsItems and are null until its load() has run.
 */
package de.weldarex.ordinarycoins.helper;

import de.weldarex.ordinarycoins.OrdinaryCoins;
import de.weldarex.ordinarycoins.init.OrdinaryCoinsItems;

import net.minecraft.class_1799;
import net.minecraft.class_9306;

import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

public class VillagerCoinHelper {
    /**
     * Checks the tiers from netherite down and divides by the first worth the price reaches,
     * truncating the result and raising it to at least 1. Examples: 32 gives one netherite coin
     * (1.28), 50 gives two, 12 gives one gold coin (1.2), and 1 or 0 still give one copper coin.
     */
    public static class_1799 toCoins(class_9306 stack) {
        int oldPrice = stack.comp_2425();

        if (oldPrice >= OrdinaryCoins.netheriteCoinWorthEmerald)
            return new class_1799(OrdinaryCoinsItems.NETHERITE_COIN.method_7909(), (int)Math.max(1, oldPrice / OrdinaryCoins.netheriteCoinWorthEmerald));
        if (oldPrice >= OrdinaryCoins.diamondCoinWorthEmerald)
            return new class_1799(OrdinaryCoinsItems.DIAMOND_COIN.method_7909(), (int)Math.max(1, oldPrice / OrdinaryCoins.diamondCoinWorthEmerald));
        if (oldPrice >= OrdinaryCoins.emeraldCoinWorthEmerald)
            return new class_1799(OrdinaryCoinsItems.EMERALD_COIN.method_7909(), (int)Math.max(1, oldPrice / OrdinaryCoins.emeraldCoinWorthEmerald));
        if (oldPrice >= OrdinaryCoins.goldCoinWorthEmerald)
            return new class_1799(OrdinaryCoinsItems.GOLD_COIN.method_7909(), (int)Math.max(1, oldPrice / OrdinaryCoins.goldCoinWorthEmerald));
        if (oldPrice >= OrdinaryCoins.ironCoinWorthEmerald)
            return new class_1799(OrdinaryCoinsItems.IRON_COIN.method_7909(), (int)Math.max(1, oldPrice / OrdinaryCoins.ironCoinWorthEmerald));

        return new class_1799(OrdinaryCoinsItems.COPPER_COIN.method_7909(), (int)Math.max(1, oldPrice / OrdinaryCoins.copperCoinWorthEmerald));
    }

    public static class_1799 toCoins(class_1799 stack) {
        return toCoins(new class_9306(stack.method_7909(), stack.method_7947()));
    }

    public static class_1799 toCoins(Args args) {
        // Takes the first two captured arguments as the item and the count.
        return toCoins(new class_9306(args.get(0), args.get(1)));
    }
}
