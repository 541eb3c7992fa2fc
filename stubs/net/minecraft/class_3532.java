package net.minecraft;

/** Stand-in for Minecraft's Mth. */
public final class class_3532 {

	public static float method_15393(float degrees) {
		float wrapped = degrees % 360.0F;
		return wrapped >= 180.0F ? wrapped - 360.0F : wrapped < -180.0F ? wrapped + 360.0F : wrapped;
	}

	public static float method_17821(float delta, float start, float end) {
		return start + delta * method_15393(end - start);
	}

	public static float method_15381(float from, float to) {
		return method_15393(to - from);
	}

	public static float method_15363(float value, float min, float max) {
		return Math.min(Math.max(value, min), max);
	}

	/**
	 * Exact sine and cosine here; Minecraft's Mth uses a lookup table.
	 */
	public static float method_15374(float radians) {
		return (float) Math.sin(radians);
	}

	public static float method_15362(float radians) {
		return (float) Math.cos(radians);
	}
}
