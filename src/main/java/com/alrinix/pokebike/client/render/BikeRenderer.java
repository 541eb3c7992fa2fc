/*
 * Draws the bike entity through GeckoLib with its own model, and adds a glowing headlight beam
 * when the bike's headlight is on. It replaces the default round shadow with a stretched
 * rectangular one turned to the bike's heading. Rotation first applies a yaw interpolated between
 * ticks, then a roll that leans the bike into turns in proportion to turn rate and speed. The
 * shadow radius field is zeroed around the superclass render call and then restored, so the base
 * renderer never draws its round shadow.
 */
package com.alrinix.pokebike.client.render;

import com.alrinix.pokebike.client.PokeBikeClientConfig;
import com.alrinix.pokebike.client.model.BikeModel;
import com.alrinix.pokebike.entity.BikeEntity;

import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7833;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public final class BikeRenderer extends GeoEntityRenderer<BikeEntity> {

	private static final class_2960 SHADOW_TEXTURE = class_2960.method_60656("textures/misc/shadow.png");
	private static final float MAX_LEAN_DEGREES = 12.0F;
	private static final float LEAN_YAW_FACTOR = 1.35F;

	public BikeRenderer(class_5617.class_5618 context) {
		super(context, new BikeModel());
		// Starting at zero means the restore step in the render method also leaves the radius at
		// zero.
		this.field_4673 = 0.0F;
	}

	@Override
	public class_1921 getRenderType(BikeEntity animatable, class_2960 texture, class_4597 bufferSource, float partialTick) {
		return class_1921.method_23576(texture);
	}

	@Override
	public void method_3936(BikeEntity animatable, float entityYaw, float partialTicks, class_4587 poseStack,
			class_4597 bufferSource, int packedLight) {
		// The default round shadow is suppressed; a stretched one is drawn below instead.
		float previousShadowRadius = this.field_4673;
		this.field_4673 = 0.0F;
		super.method_3936(animatable, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
		// Put back only after the superclass call, so the base renderer saw zero during its own
		// drawing.
		this.field_4673 = previousShadowRadius;
		if (animatable.isHeadlightOn()) {
			this.renderHeadlight(animatable, entityYaw, poseStack, bufferSource);
		}
		// The stretched shadow is drawn only for a visible bike, with the entity shadows option on.
		if (!animatable.method_5767() && class_310.method_1551().field_1690.method_42435().method_41753()) {
			poseStack.method_22903();
			// Lifting the quad slightly off the ground plane keeps it from flickering against the
			// block surface.
			poseStack.method_22904(0.0D, 0.01D, 0.0D);
			// The same 270 minus yaw turn is used for the headlight, so that local X points along
			// the bike's length.
			poseStack.method_22907(class_7833.field_40716.rotationDegrees(270.0F - entityYaw));
			// A half-width of 0.1 and half-length of 1.0 give a 0.2 by 2.0 block strip under the
			// bike.
			this.renderStretchedShadow(poseStack, bufferSource, 0.1F, 1.0F, this.field_4672);
			poseStack.method_22909();
		}
	}

	@Override
	protected float getDeathMaxRotation(BikeEntity animatable) {
		return 0.0F;
	}

	@Override
	public class_243 method_23169(BikeEntity animatable, float partialTicks) {
		return class_243.field_1353;
	}

	@Override
	protected void applyRotations(BikeEntity animatable, class_4587 poseStack, float ageInTicks, float rotationYaw,
			float partialTick, float nativeScale) {
		// The interpolated previous-to-current yaw replaces the passed yaw, so the turn is smooth
		// between ticks.
		float interpolatedYaw = class_3532.method_17821(partialTick, animatable.field_5982, animatable.method_36454());
		super.applyRotations(animatable, poseStack, ageInTicks, interpolatedYaw, partialTick, nativeScale);

		// Lean into turns, scaled by the current speed.
		float yawDelta = class_3532.method_15381(animatable.field_5982, animatable.method_36454());
		// Speed is normalised against 0.28 per tick and clamped. For example, 0.14 gives a factor
		// of 0.5, and anything at or above 0.28 gives 1.
		float speedFactor = class_3532.method_15363((float) (animatable.method_18798().method_37267() / 0.28), 0.0F, 1.0F);
		// Worked example: a 10° yaw change at factor 0.5 gives -10 × 1.35 × 0.5 = -6.75°. A 20°
		// change at full speed gives -27°, which is clamped to -12°.
		float leanDegrees = class_3532.method_15363(-yawDelta * LEAN_YAW_FACTOR * speedFactor, -MAX_LEAN_DEGREES, MAX_LEAN_DEGREES);
		// Rolls under 0.05° are skipped, so a bike that is going straight gets no extra rotation.
		if (Math.abs(leanDegrees) > 0.05F) {
			// Applied after the yaw rotation, so the roll happens in the bike's already-turned
			// frame.
			poseStack.method_22907(class_7833.field_40718.rotationDegrees(leanDegrees));
		}
	}

	private void renderHeadlight(BikeEntity animatable, float entityYaw, class_4587 poseStack,
			class_4597 bufferSource) {
		class_4588 consumer = bufferSource.getBuffer(class_1921.method_23593());
		boolean styleB = PokeBikeClientConfig.getBikeStyle() == PokeBikeClientConfig.BikeStyle.STYLE_B;
		// Style B puts the lamp 0.02 lower and 0.02 further forward than the other style.
		double lampHeight = styleB ? 1.04D : 1.06D;
		double lampForward = styleB ? 0.56D : 0.54D;
		poseStack.method_22903();
		poseStack.method_22904(0.0D, lampHeight, 0.0D);
		poseStack.method_22907(class_7833.field_40716.rotationDegrees(270.0F - entityYaw));
		poseStack.method_22904(lampForward, 0.02D, 0.0D);

		class_4587.class_4665 pose = poseStack.method_23760();
		// Each four vertices make one quad. These first four make a small, mostly opaque square of
		// about 0.1 by 0.05 at the lamp face.
		this.addLightVertex(consumer, pose, 0.02F, 0.08F, -0.05F, 255, 244, 200, 180);
		this.addLightVertex(consumer, pose, 0.02F, 0.08F, 0.05F, 255, 244, 200, 180);
		this.addLightVertex(consumer, pose, 0.02F, 0.03F, 0.05F, 255, 244, 200, 180);
		this.addLightVertex(consumer, pose, 0.02F, 0.03F, -0.05F, 255, 244, 200, 180);
		// The beam quad starts narrow at the lamp with alpha 46. It widens to 3.6 across at 2.85
		// forward and 0.30 down with alpha 0, so it fades out with distance.
		this.addLightVertex(consumer, pose, 0.02F, 0.05F, -0.02F, 255, 244, 212, 46);
		this.addLightVertex(consumer, pose, 0.02F, 0.05F, 0.02F, 255, 244, 212, 46);
		this.addLightVertex(consumer, pose, 2.85F, -0.30F, 1.80F, 255, 244, 212, 0);
		this.addLightVertex(consumer, pose, 2.85F, -0.30F, -1.80F, 255, 244, 212, 0);
		poseStack.method_22909();
	}

	private void renderStretchedShadow(class_4587 poseStack, class_4597 bufferSource, float halfWidth, float halfLength,
			float strength) {
		class_4588 consumer = bufferSource.getBuffer(class_1921.method_24469(SHADOW_TEXTURE));
		class_4587.class_4665 pose = poseStack.method_23760();
		// A fixed alpha of 114 out of 255 sets the darkness. The strength argument does not change
		// it.
		int shadowAlpha = 114;
		float minX = -halfLength;
		float maxX = halfLength;
		float minZ = -halfWidth;
		float maxZ = halfWidth;
		this.addShadowVertex(consumer, pose, minX, 0.0F, minZ, shadowAlpha, 0.0F, 0.0F);
		this.addShadowVertex(consumer, pose, minX, 0.0F, maxZ, shadowAlpha, 0.0F, 1.0F);
		this.addShadowVertex(consumer, pose, maxX, 0.0F, maxZ, shadowAlpha, 1.0F, 1.0F);
		this.addShadowVertex(consumer, pose, maxX, 0.0F, minZ, shadowAlpha, 1.0F, 0.0F);
	}

	private void addShadowVertex(class_4588 consumer, class_4587.class_4665 pose, float x, float y, float z, int alpha, float u, float v) {
		// The colour is black, so only the texture's alpha shapes the shadow. The UVs stretch the
		// whole shadow texture across the quad, and the normal points straight up.
		consumer.method_56824(pose, x, y, z).method_1336(0, 0, 0, alpha).method_22913(u, v).method_60796(0, 0)
				.method_22921(0, 0).method_60831(pose, 0.0F, 1.0F, 0.0F);
	}

	private void addLightVertex(class_4588 consumer, class_4587.class_4665 pose, float x, float y, float z, int red, int green,
			int blue, int alpha) {
		// Light values of 240 are the maximum, so the beam looks equally bright in the dark. The
		// normal points along local X, the bike's forward direction.
		consumer.method_56824(pose, x, y, z).method_1336(red, green, blue, alpha).method_22913(0.0F, 0.0F)
				.method_60796(0, 0).method_22921(240, 240)
				.method_60831(pose, 1.0F, 0.0F, 0.0F);
	}
}
