// Stand-in for Minecraft's TradeOffers, not the game's code: the two trade factories that deal in emeralds.
package net.minecraft;

public class class_3853 {
	/** A villager sells an item for emeralds. */
	public static class class_4161 {
		private final class_1799 sell;
		private final int price;

		public class_4161(class_1935 item, int count, int price) {
			this.sell = new class_1799(item, count);
			this.price = price;
		}

		public class_1914 method_7246() {
			return new class_1914(new class_9306(class_1802.field_8687, price), sell);
		}
	}

	/** A villager buys an item and pays emeralds. */
	public static class class_4160 {
		private final class_9306 buy;
		private final int price;

		public class_4160(class_1935 item, int count, int price) {
			this.buy = new class_9306(item, count);
			this.price = price;
		}

		public class_1914 method_7246() {
			return new class_1914(buy, new class_1799(class_1802.field_8687, price));
		}
	}
}
