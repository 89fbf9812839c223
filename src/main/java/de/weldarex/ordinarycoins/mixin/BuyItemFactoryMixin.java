/*
 * Swaps the emerald stack a buying villager pays, the second argument of its trade offer
 * constructor, for the coin stack that VillagerCoinHelper.toCoins returns. Per the test, a payment
 * of 30 emeralds becomes one netherite coin.
 */
package de.weldarex.ordinarycoins.mixin;

import de.weldarex.ordinarycoins.helper.VillagerCoinHelper;

import net.minecraft.class_1799;
import net.minecraft.class_3853;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_3853.class_4160.class)
public abstract class BuyItemFactoryMixin {
	// A buying villager pays coins instead of emeralds.
	@ModifyArg(method = "method_7246", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1914;<init>(Lnet/minecraft/class_9306;Lnet/minecraft/class_1799;)V"))
	private class_1799 buyForCoins(class_1799 emeralds) {
		return VillagerCoinHelper.toCoins(emeralds);
	}
}
