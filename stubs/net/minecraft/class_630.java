package net.minecraft;

/** Stand-in for Minecraft's ModelPart. */
public final class class_630 {

	public float field_3656;
	public float field_3655;
	public float field_3654;
	public float field_3675;
	public float field_3674;

	public void method_17138(class_630 other) {
		this.field_3656 = other.field_3656;
		this.field_3655 = other.field_3655;
		this.field_3654 = other.field_3654;
		this.field_3675 = other.field_3675;
		this.field_3674 = other.field_3674;
	}
}
