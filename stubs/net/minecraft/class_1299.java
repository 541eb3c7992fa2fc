package net.minecraft;

import java.util.function.BiFunction;

/** Stand-in for Minecraft's EntityType. */
public record class_1299<T extends class_1297>(BiFunction<class_1299<T>, class_1937, T> factory) {

	public T method_5883(class_1937 level) {
		return this.factory.apply(this, level);
	}

	/** Stand-in for EntityType.Builder. */
	public record class_1300<T extends class_1297>(class_1299<T> type) {

		/**
		 * The category is dropped here; Minecraft's builder stores it.
		 */
		public static <T extends class_1297> class_1300<T> method_5903(BiFunction<class_1299<T>, class_1937, T> factory,
				class_1311 category) {
			return new class_1300<>(new class_1299<>(factory));
		}

		public class_1299<T> method_5905(String id) {
			return this.type;
		}
	}
}
