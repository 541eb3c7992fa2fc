package net.minecraft;

/** Stand-in for Minecraft's Entity: state that the stand-in game sets. */
public class class_1297 {

	public final class_1299<?> type;
	public float field_5982;
	public float yRot;
	public class_243 deltaMovement = class_243.field_1353;
	public boolean invisible;
	public class_1297 vehicle;

	/**
	 * The level is dropped here; Minecraft's Entity keeps it.
	 */
	public class_1297(class_1299<?> type, class_1937 level) {
		this.type = type;
	}

	public float method_36454() {
		return this.yRot;
	}

	public class_243 method_18798() {
		return this.deltaMovement;
	}

	public boolean method_5767() {
		return this.invisible;
	}

	public class_1297 method_5854() {
		return this.vehicle;
	}
}
