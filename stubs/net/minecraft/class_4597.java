package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's MultiBufferSource. */
public final class class_4597 {

	public final Map<class_1921, class_4588> buffers = new LinkedHashMap<>();

	public class_4588 getBuffer(class_1921 type) {
		return this.buffers.computeIfAbsent(type, key -> new class_4588());
	}
}
