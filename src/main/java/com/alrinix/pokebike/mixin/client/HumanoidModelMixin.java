/*
 * Hooks the humanoid model's animation setup at both its start and its end. The start hook resets
 * the Y and Z offsets of the body, head, arms and legs to fixed defaults on every call. The end
 * hook runs only when the entity's vehicle is a BikeEntity. It overwrites rotations and offsets
 * into a forward-leaning riding pose whose legs pedal with speed. The reset is needed because the
 * end hook moves part offsets. Without it, those offsets would carry into later calls for entities
 * that are not riding.
 */
package com.alrinix.pokebike.mixin.client;

import com.alrinix.pokebike.entity.BikeEntity;

import net.minecraft.class_1309;
import net.minecraft.class_3532;
import net.minecraft.class_572;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_572.class)
public abstract class HumanoidModelMixin<T extends class_1309> {

	/**
	 * These defaults must match the model's own resting offsets, or the reset would shift parts
	 * for every entity.
	 */
	private static final float BODY_DEFAULT_Y = 0.0F;
	private static final float BODY_DEFAULT_Z = 0.0F;
	private static final float HEAD_DEFAULT_Y = 0.0F;
	private static final float HEAD_DEFAULT_Z = 0.0F;
	private static final float ARM_DEFAULT_Y = 2.0F;
	private static final float ARM_DEFAULT_Z = 0.0F;
	private static final float LEG_DEFAULT_Y = 12.0F;
	private static final float LEG_DEFAULT_Z = 0.0F;

	@Shadow
	public class_630 field_3391;
	@Shadow
	public class_630 field_3398;
	@Shadow
	public class_630 field_3394;
	@Shadow
	public class_630 field_3401;
	@Shadow
	public class_630 field_27433;
	@Shadow
	public class_630 field_3392;
	@Shadow
	public class_630 field_3397;

	// Restores default part offsets so a previous riding pose does not persist.
	@Inject(method = "setupAnim(Lnet/minecraft/world/entity/LivingEntity;FFFFF)V", at = @At("HEAD"))
	private void pokebike$resetPartOffsets(class_1309 livingEntity, float limbSwing, float limbSwingAmount,
			float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
		this.field_3391.field_3656 = BODY_DEFAULT_Y;
		this.field_3391.field_3655 = BODY_DEFAULT_Z;
		this.field_3398.field_3656 = HEAD_DEFAULT_Y;
		this.field_3398.field_3655 = HEAD_DEFAULT_Z;
		this.field_3401.field_3656 = ARM_DEFAULT_Y;
		this.field_3401.field_3655 = ARM_DEFAULT_Z;
		this.field_27433.field_3656 = ARM_DEFAULT_Y;
		this.field_27433.field_3655 = ARM_DEFAULT_Z;
		this.field_3392.field_3656 = LEG_DEFAULT_Y;
		this.field_3392.field_3655 = LEG_DEFAULT_Z;
		this.field_3397.field_3656 = LEG_DEFAULT_Y;
		this.field_3397.field_3655 = LEG_DEFAULT_Z;
	}

	@Inject(method = "setupAnim(Lnet/minecraft/world/entity/LivingEntity;FFFFF)V", at = @At("TAIL"))
	private void pokebike$applyBikePose(class_1309 livingEntity, float limbSwing, float limbSwingAmount,
			float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
		if (!(livingEntity.method_5854() instanceof BikeEntity bike)) {
			return;
		}

		// Pedalling is full at a speed of 0.1 per tick or more. For example, 0.05 gives a strength
		// of 0.5.
		float pedalingStrength = class_3532.method_15363((float) (bike.method_18798().method_37267() / 0.1), 0.0F, 1.0F);
		// The phase rate grows from 0.65 rad per tick when stopped to 1.6 at full strength. When
		// stopped, the swing amplitude below is still zero.
		float phase = ageInTicks * (0.65F + pedalingStrength * 0.95F);
		// At full strength each leg swings up to ±0.42 rad around its -0.30 base pitch.
		float pedalSwing = class_3532.method_15374(phase) * 0.42F * pedalingStrength;
		float legTilt = class_3532.method_15362(phase) * 0.035F * pedalingStrength;
		float bodyLean = 0.65F;
		float torsoLift = 3.0F;
		float torsoForward = -6.5F;
		float armPitch = -1.15F;
		float armSpread = 0.18F;
		float armRoll = 0.08F;

		this.field_3391.field_3654 = bodyLean;
		this.field_3391.field_3675 = 0.0F;
		this.field_3391.field_3674 = 0.0F;
		// The head and both arms get the same lift and forward shift, so they stay attached to the
		// moved torso.
		this.field_3391.field_3656 = BODY_DEFAULT_Y + torsoLift;
		this.field_3391.field_3655 = BODY_DEFAULT_Z + torsoForward;

		// This adds to the look pitch set earlier instead of replacing it, so the rider can still
		// look up and down.
		this.field_3398.field_3654 += 0.08F;
		this.field_3398.field_3674 = 0.0F;
		this.field_3398.field_3656 = HEAD_DEFAULT_Y + torsoLift;
		this.field_3398.field_3655 = HEAD_DEFAULT_Z + torsoForward;
		// The overlay part copies the head's final transform so it moves with the head.
		this.field_3394.method_17138(this.field_3398);

		// With these values the arm pitch is -1.15 + 0.0975 = -1.0525 rad, reaching forward to the
		// handlebars.
		this.field_3401.field_3654 = armPitch + bodyLean * 0.15F;
		this.field_3401.field_3675 = -armSpread;
		this.field_3401.field_3674 = armRoll;
		this.field_3401.field_3656 = ARM_DEFAULT_Y + torsoLift;
		this.field_3401.field_3655 = ARM_DEFAULT_Z + torsoForward;

		this.field_27433.field_3654 = armPitch + bodyLean * 0.15F;
		this.field_27433.field_3675 = armSpread;
		this.field_27433.field_3674 = -armRoll;
		this.field_27433.field_3656 = ARM_DEFAULT_Y + torsoLift;
		this.field_27433.field_3655 = ARM_DEFAULT_Z + torsoForward;

		// The left and right legs take opposite signs of the swing, so one rises while the other
		// falls.
		this.field_3392.field_3654 = -0.30F + pedalSwing;
		this.field_3392.field_3675 = 0.02F;
		this.field_3392.field_3674 = 0.08F + legTilt;
		// Leg offsets stay at their defaults; only the torso, head and arms are moved.
		this.field_3392.field_3656 = LEG_DEFAULT_Y;
		this.field_3392.field_3655 = LEG_DEFAULT_Z;

		this.field_3397.field_3654 = -0.30F - pedalSwing;
		this.field_3397.field_3675 = -0.02F;
		this.field_3397.field_3674 = -0.08F - legTilt;
		this.field_3397.field_3656 = LEG_DEFAULT_Y;
		this.field_3397.field_3655 = LEG_DEFAULT_Z;
	}
}
