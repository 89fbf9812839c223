// Stand-in for Minecraft's TradedItem, not the game's code: what a villager asks, an item and a count.
package net.minecraft;

public record class_9306(class_1935 item, int comp_2425) {
	@Override
	public String toString() {
		return comp_2425 + " " + item;
	}
}
