package net.minecraft;

/** Stand-in for Minecraft's EntityRendererProvider. */
public interface class_5617<T extends class_1297> {

	class_897<T> create(class_5618 context);

	/** Stand-in for EntityRendererProvider.Context. */
	final class class_5618 {
	}
}
