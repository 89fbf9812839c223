// Stand-in for Minecraft's SurvivesExplosionLootCondition, not the game's code.
package net.minecraft;

public record class_221() {
	/**
	 * Gives the condition, not a builder as in Minecraft.
	 */
	public static class_221 method_939() {
		return new class_221();
	}

	@Override
	public String toString() {
		return "survives explosion";
	}
}
