// Stand-in for Minecraft's ItemGroup (a creative tab), not the game's code: its title, icon and entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class class_1761 {
	public class_2561 title;
	public Supplier<class_1799> icon;
	private BiConsumer<Object, class_7704> entries;

	/** The tab's stacks, in the order its entries callback adds them. */
	public List<class_1799> stacks() {
		List<class_1799> stacks = new ArrayList<>();
		entries.accept(null, stacks::add);
		return stacks;
	}

	public interface class_7704 {
		void method_45420(class_1799 stack);
	}

	public static class class_7913 {
		private final class_1761 group = new class_1761();

		public class_7913 method_47321(class_2561 title) {
			group.title = title;
			return this;
		}

		public class_7913 method_47320(Supplier<class_1799> icon) {
			group.icon = icon;
			return this;
		}

		public class_7913 method_47317(BiConsumer<Object, class_7704> entries) {
			group.entries = entries;
			return this;
		}

		public class_1761 method_47324() {
			return group;
		}
	}
}
