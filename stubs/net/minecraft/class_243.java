package net.minecraft;

/** Stand-in for Minecraft's Vec3. */
public record class_243(double x, double y, double z) {

	public static final class_243 field_1353 = new class_243(0.0D, 0.0D, 0.0D);

	public double method_37267() {
		return Math.sqrt(this.x * this.x + this.z * this.z);
	}
}
