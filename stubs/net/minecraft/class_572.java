package net.minecraft;

/** Stand-in for Minecraft's HumanoidModel. */
public class class_572<T extends class_1309> {

	public class_630 field_3398 = new class_630();
	public class_630 field_3394 = new class_630();
	public class_630 field_3391 = new class_630();
	public class_630 field_3401 = new class_630();
	public class_630 field_27433 = new class_630();
	public class_630 field_3392 = new class_630();
	public class_630 field_3397 = new class_630();
}
