package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

/** Stand-in for Minecraft's VertexConsumer: records each vertex as x, y, z, r, g, b, a after the pose. */
public final class class_4588 {

	public final List<float[]> vertices = new ArrayList<>();

	public class_4588 method_56824(class_4587.class_4665 pose, float x, float y, float z) {
		Vector3f placed = pose.pose().transformPosition(x, y, z, new Vector3f());
		this.vertices.add(new float[] {placed.x, placed.y, placed.z, 255, 255, 255, 255});
		return this;
	}

	public class_4588 method_1336(int red, int green, int blue, int alpha) {
		System.arraycopy(new float[] {red, green, blue, alpha}, 0, this.vertices.get(this.vertices.size() - 1), 3, 4);
		return this;
	}

	/**
	 * Here this and the next three setters ignore their arguments; Minecraft's VertexConsumer
	 * writes them into the vertex.
	 */
	public class_4588 method_22913(float u, float v) {
		return this;
	}

	public class_4588 method_60796(int u, int v) {
		return this;
	}

	public class_4588 method_22921(int u, int v) {
		return this;
	}

	public class_4588 method_60831(class_4587.class_4665 pose, float x, float y, float z) {
		return this;
	}
}
