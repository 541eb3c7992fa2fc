package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's Registry. */
public final class class_2378<T> {

	private final Map<class_2960, T> entries = new HashMap<>();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		// Duplicate ids overwrite silently; Minecraft's registry throws.
		registry.entries.put(id, value);
		return value;
	}

	public T method_10223(class_2960 id) {
		return this.entries.get(id);
	}
}
