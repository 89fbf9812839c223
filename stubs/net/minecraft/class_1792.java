// Stand-in for Minecraft's Item, not the game's code: its id and whether it is fire proof.
package net.minecraft;

public class class_1792 implements class_1935 {
	public final class_2960 id;
	public final boolean fireProof;

	public class_1792(class_1793 settings) {
		id = settings.key.method_29177();
		fireProof = settings.fireProof;
	}

	public class_1792 method_8389() {
		return this;
	}

	public class_1799 method_7854() {
		return new class_1799(this, 1);
	}

	@Override
	public String toString() {
		return id.toString();
	}

	public static class class_1793 {
		class_5321<class_1792> key;
		boolean fireProof;

		public class_1793 method_24359() {
			fireProof = true;
			return this;
		}
	}
}
