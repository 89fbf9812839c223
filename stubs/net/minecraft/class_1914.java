// Stand-in for Minecraft's TradeOffer, not the game's code: what the villager asks and what it gives.
package net.minecraft;

public record class_1914(class_9306 buy, class_1799 sell) {
}
