package net.minecraft;

/** Stand-in for Minecraft's EntityRenderer. */
public abstract class class_897<T extends class_1297> {

	protected float field_4673;
	protected float field_4672 = 1.0F;

	protected class_897(class_5617.class_5618 context) {
	}

	public abstract void method_3936(T entity, float entityYaw, float partialTick, class_4587 poseStack,
			class_4597 bufferSource, int packedLight);

	/**
	 * Abstract here; Minecraft's default returns a zero offset.
	 */
	public abstract class_243 method_23169(T entity, float partialTicks);
}
