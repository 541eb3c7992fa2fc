package net.minecraft.client.main;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;

import com.alrinix.pokebike.entity.BikeEntity;
import com.google.gson.*;

import net.minecraft.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Stand-in for the game with Fabric Loader: starts the mod, draws a bike and poses a rider.
 */
public final class Main {

	public static void main(String[] args) throws Exception {
		startMod();
		BikeEntity bike = makeBike(args);
		drawFrame(bike, 1.0F).buffers.forEach((type, consumer) -> {
			System.out.println(type);
			consumer.vertices.forEach(v -> System.out.println("  " + Arrays.toString(v)));
		});
		class_1309 rider = new class_1309(null, null);
		rider.vehicle = List.of(args).contains("walking") ? null : bike;
		class_572<?> model = poseRider(rider, 10.0F, 0.0F);
		for (Field field : class_572.class.getFields()) {
			class_630 p = (class_630) field.get(model);
			System.out.println(field.getName() + " " + Arrays.toString(new float[] {p.field_3654, p.field_3675, p.field_3674,
					p.field_3656, p.field_3655}));
		}
	}

	/** Calls the entrypoints that fabric.mod.json names. */
	public static void startMod() throws Exception {
		JsonObject entrypoints = json("fabric.mod.json").getAsJsonObject("entrypoints");
		// Unlike Fabric Loader, which gathers entrypoints from every mod, only this jar's
		// fabric.mod.json is read, all main entrypoints before client ones.
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
	}

	/** Makes a bike from speed, previous yaw, yaw, then flags. */
	public static BikeEntity makeBike(String... args) {
		List<String> flags = List.of(args);
		class_310.method_1551().field_1690.method_42435().method_41748(!flags.contains("noshadows"));
		BikeEntity bike = (BikeEntity) class_7923.field_41177.method_10223(class_2960.method_60655("pokebike", "bike"))
				.method_5883(new class_1937());
		bike.deltaMovement = new class_243(0.0D, 0.0D, Double.parseDouble(args[0]));
		bike.field_5982 = Float.parseFloat(args[1]);
		bike.yRot = Float.parseFloat(args[2]);
		bike.invisible = flags.contains("invisible");
		bike.setHeadlightOn(flags.contains("headlight"));
		return bike;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static class_4597 drawFrame(class_1297 entity, float partialTick) {
		// A fresh renderer per frame here; the game builds renderers once per resource reload.
		class_897 renderer = EntityRendererRegistry.get(entity.type).create(new class_5617.class_5618());
		class_4597 buffers = new class_4597();
		float yaw = class_3532.method_17821(partialTick, entity.field_5982, entity.method_36454());
		renderer.method_3936(entity, yaw, partialTick, new class_4587(), buffers, 0xF000F0);
		return buffers;
	}

	/** Runs setupAnim on fresh parts with the mixins at HEAD and TAIL. */
	public static class_572<class_1309> poseRider(class_1309 rider, float ageInTicks, float headPitch) throws Exception {
		class_572<class_1309> model = new class_572<>();
		JsonObject config = json("pokebike.mixins.json");
		List<Object> mixins = new ArrayList<>();
		for (JsonElement name : config.getAsJsonArray("client")) {
			mixins.add(mixin(config.get("package").getAsString() + "." + name.getAsString(), model));
		}
		// Unlike Mixin, which weaves handlers into the model class, each handler runs here by
		// reflection on a detached copy, HEAD then TAIL, with nothing from setupAnim between but
		// field_3398's field_3654 set from headPitch in radians.
		for (String at : List.of("HEAD", "TAIL")) {
			if (at.equals("TAIL")) {
				model.field_3398.field_3654 = headPitch * ((float) Math.PI / 180.0F);
			}
			for (Object mixin : mixins) {
				for (Method method : mixin.getClass().getDeclaredMethods()) {
					Inject inject = method.getAnnotation(Inject.class);
					if (inject != null && inject.at()[0].value().equals(at)) {
						method.setAccessible(true);
						method.invoke(mixin, rider, 0.0F, 0.0F, ageInTicks, 0.0F, headPitch, new CallbackInfo(at, false));
					}
				}
			}
		}
		return model;
	}

	private static Object mixin(String name, class_572<?> model) throws Exception {
		ClassNode node = new ClassNode();
		try (InputStream in = Main.class.getResourceAsStream("/" + name.replace('.', '/') + ".class")) {
			new ClassReader(in).accept(node, 0);
		}
		// Made concrete; its shadow fields point at the model's parts.
		node.access &= ~Opcodes.ACC_ABSTRACT;
		ClassWriter writer = new ClassWriter(0);
		node.accept(writer);
		byte[] bytes = writer.toByteArray();
		Object mixin = new ClassLoader(Main.class.getClassLoader()) {
			Class<?> define() {
				return this.defineClass(name, bytes, 0, bytes.length);
			}
		}.define().getConstructor().newInstance();
		for (Field field : mixin.getClass().getFields()) {
			if (field.isAnnotationPresent(Shadow.class)) {
				field.set(mixin, class_572.class.getField(field.getName()).get(model));
			}
		}
		return mixin;
	}

	private static JsonObject json(String resource) throws IOException {
		try (InputStreamReader reader = new InputStreamReader(Main.class.getResourceAsStream("/" + resource))) {
			return new JsonParser().parse(reader).getAsJsonObject();
		}
	}
}
