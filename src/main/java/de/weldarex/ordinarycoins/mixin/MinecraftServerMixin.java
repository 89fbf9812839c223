package de.weldarex.ordinarycoins.mixin;

import de.weldarex.ordinarycoins.config.ModConfigs;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public abstract class MinecraftServerMixin {
	/**
	 * Config registration runs again at the start of world loading; loot tables built after it use the values read.
	 */
	@Inject(at = @At("HEAD"), method = "loadWorld")
	private void registerConfig(CallbackInfo info) {
		ModConfigs.registerConfigs();
	}
}
