/*
 * Rewrites what a selling villager asks for: the emerald item and price count passed to the
 * constructor of the asked item are turned into coins by VillagerCoinHelper.toCoins.
 */
package de.weldarex.ordinarycoins.mixin;

import de.weldarex.ordinarycoins.helper.VillagerCoinHelper;

import net.minecraft.class_1799;
import net.minecraft.class_3853;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

@Mixin(class_3853.class_4161.class)
public abstract class SellItemFactoryMixin {
	// A selling villager asks coins instead of the emeralds of its price.
	@ModifyArgs(method = "method_7246", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_9306;<init>(Lnet/minecraft/class_1935;I)V"))
	private void sellForCoins(Args args) {
		// The item goes into argument 0 and the count into argument 1, so both come from the same
		// coin stack. For example, a price of 4 becomes 2 copper coins.
		class_1799 coin = VillagerCoinHelper.toCoins(args);
		args.set(0, coin.method_7909());
		args.set(1, coin.method_7947());
	}
}
