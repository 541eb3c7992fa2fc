package net.minecraft;

/** Stand-in for Minecraft's RenderType: named for its factory. */
public record class_1921(String name, class_2960 texture) {

	public static class_1921 method_23576(class_2960 texture) {
		return new class_1921("method_23576", texture);
	}

	public static class_1921 method_23593() {
		return new class_1921("method_23593", null);
	}

	public static class_1921 method_24469(class_2960 texture) {
		return new class_1921("method_24469", texture);
	}
}
