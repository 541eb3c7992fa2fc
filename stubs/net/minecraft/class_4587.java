package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Matrix4fStack;
import org.joml.Quaternionf;

/** Stand-in for Minecraft's PoseStack. */
public final class class_4587 {

	private final Matrix4fStack pose = new Matrix4fStack(16);

	public void method_22903() {
		this.pose.pushMatrix();
	}

	public void method_22909() {
		this.pose.popMatrix();
	}

	public void method_22904(double x, double y, double z) {
		this.pose.translate((float) x, (float) y, (float) z);
	}

	public void method_22907(Quaternionf rotation) {
		this.pose.rotate(rotation);
	}

	/**
	 * A copy here; Minecraft's PoseStack returns its live top pose.
	 */
	public class_4665 method_23760() {
		return new class_4665(new Matrix4f(this.pose));
	}

	/** Stand-in for PoseStack.Pose. */
	public record class_4665(Matrix4f pose) {
	}
}
