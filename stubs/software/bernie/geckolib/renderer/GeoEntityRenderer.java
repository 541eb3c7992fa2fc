package software.bernie.geckolib.renderer;

import net.minecraft.*;

import software.bernie.geckolib.model.GeoModel;

/** Stand-in for GeckoLib's GeoEntityRenderer: one vertex for the model. */
public abstract class GeoEntityRenderer<T extends class_1297> extends class_897<T> {

	private final GeoModel<T> model;

	public GeoEntityRenderer(class_5617.class_5618 context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}

	public abstract class_1921 getRenderType(T animatable, class_2960 texture, class_4597 bufferSource, float partialTick);

	protected abstract float getDeathMaxRotation(T animatable);

	protected void applyRotations(T animatable, class_4587 poseStack, float ageInTicks, float rotationYaw,
			float partialTick, float nativeScale) {
		// Only yaw here; GeckoLib also applies death and sleep turns.
		poseStack.method_22907(class_7833.field_40716.rotationDegrees(180.0F - rotationYaw));
	}

	@Override
	public void method_3936(T animatable, float entityYaw, float partialTick, class_4587 poseStack,
			class_4597 bufferSource, int packedLight) {
		class_2960 file = this.model.getModelResource(animatable);
		if (this.getClass().getResource("/assets/" + file.namespace() + "/" + file.path()) == null) {
			throw new IllegalStateException("No model file " + file);
		}
		poseStack.method_22903();
		this.applyRotations(animatable, poseStack, partialTick, entityYaw, partialTick, 1.0F);
		class_1921 type = this.getRenderType(animatable, this.model.getTextureResource(animatable), bufferSource, partialTick);
		// A single vertex at (0,1,0) replaces the model here; GeckoLib draws every baked cube.
		bufferSource.getBuffer(type).method_56824(poseStack.method_23760(), 0.0F, 1.0F, 0.0F);
		poseStack.method_22909();
	}
}
