/*
 * Starts the mod once, then each case builds a bike with Main.makeBike, draws one frame and checks
 * the vertices recorded per render type as x, y, z, r, g, b, a; the settings file is deleted after
 * each test so every case begins at STYLE_A.
 */
package com.alrinix.pokebike;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.*;
import net.minecraft.client.main.Main;

import org.junit.*;

/**
 * Runs each job through the stand-in game's steps.
 */
public class PokeBikeTest {

	private static final File CONFIG = new File("config", "pokebike-client.properties");
	private static final class_1921 MODEL = class_1921.method_23576(class_2960.method_60655("pokebike", "textures/entity/bike.png"));
	private static final class_1921 LIGHT = class_1921.method_23593();
	private static final class_1921 SHADOW = class_1921.method_24469(class_2960.method_60656("textures/misc/shadow.png"));

	@BeforeClass
	public static void startMod() throws Exception {
		Main.startMod();
	}

	@After
	public void removeConfig() {
		CONFIG.delete();
	}

	private static void setStyle(String style) throws IOException {
		CONFIG.getParentFile().mkdirs();
		Files.writeString(CONFIG.toPath(), "bikeStyle=" + style);
	}

	/**
	 * Null means the renderer never asked for that type; lookup is by record equality, so the
	 * constants above must match what the renderer requests.
	 */
	private static List<float[]> draw(class_1921 type, float partialTick, String... args) {
		class_4588 consumer = Main.drawFrame(Main.makeBike(args), partialTick).buffers.get(type);
		return consumer == null ? null : consumer.vertices;
	}

	@Test
	public void bikeIsDrawnLeaningIntoTurnsBySpeedAtTheInterpolatedYaw() {
		// A 10-degree right turn at full speed leans 12 degrees right; half a tick in, yaw 5.
		float[] top = draw(MODEL, 0.5F, "0.28", "0", "10").get(0);
		// The one vertex (0,1,0), leaned 12 degrees, ends at y = cos 12.
		assertEquals(Math.cos(Math.toRadians(12)), top[1], 1e-5);
		assertEquals(-Math.sin(Math.toRadians(12)) * Math.sin(Math.toRadians(5)), top[2], 1e-5);
		// Half the speed gives 6.75 degrees, not 6: the lean is not proportional to speed.
		assertEquals(Math.cos(Math.toRadians(6.75)), draw(MODEL, 1, "0.14", "0", "10").get(0)[1], 1e-5);
		assertEquals(1, draw(MODEL, 1, "0", "0", "10").get(0)[1], 1e-6);
	}

	@Test
	public void headlightFollowsTheStyleSettingAndShowsOnlyWhenOn() throws IOException {
		// The lamp face's top edge, with no settings file (STYLE_A).
		List<float[]> light = draw(LIGHT, 1, "0", "0", "0", "headlight");
		assertEquals(8, light.size());
		assertEquals(1.16F, light.get(0)[1], 1e-5);
		// STYLE_B lowers the edge to 1.14; an unknown value falls back to 1.16.
		setStyle("STYLE_B");
		assertEquals(1.14F, draw(LIGHT, 1, "0", "0", "0", "headlight").get(0)[1], 1e-5);
		setStyle("purple");
		assertEquals(1.16F, draw(LIGHT, 1, "0", "0", "0", "headlight").get(0)[1], 1e-5);
		// Without the headlight flag the light type is never requested.
		assertNull(draw(LIGHT, 1, "0", "0", "0"));
	}

	@Test
	public void shadowLiesAlongTheHeadingUnlessOffOrInvisible() {
		// Heading along -X at yaw 90.
		List<float[]> shadow = draw(SHADOW, 1, "0", "90", "90");
		assertEquals(4, shadow.size());
		for (float[] vertex : shadow) {
			// Corners lie 1 along X and 0.1 across Z, 0.01 up, alpha 114.
			assertEquals(1, Math.abs(vertex[0]), 1e-5);
			assertEquals(0.01F, vertex[1], 1e-5);
			assertEquals(0.1F, Math.abs(vertex[2]), 1e-5);
			assertEquals(114, vertex[6], 0);
		}
		// Either flag must keep the shadow type unrequested.
		assertNull(draw(SHADOW, 1, "0", "0", "0", "noshadows"));
		assertNull(draw(SHADOW, 1, "0", "0", "0", "invisible"));
	}

	@Test
	public void riderOfABikePedalsAndOthersKeepOnlyTheResetOffsets() throws Exception {
		class_1309 rider = new class_1309(null, null);
		rider.vehicle = Main.makeBike("0.1", "0", "0");
		// poseRider sets field_3398's field_3654 to 10 degrees in radians before TAIL; the hat
		// value builds on it.
		class_572<?> model = Main.poseRider(rider, 10, 10);
		assertEquals(0.65F, model.field_3391.field_3654, 0);
		// The hat copies the head.
		assertEquals(Math.toRadians(10) + 0.08, model.field_3394.field_3654, 1e-6);
		assertEquals(-6.5F, model.field_3394.field_3655, 0);
		assertEquals(-0.6F, model.field_3392.field_3654 + model.field_3397.field_3654, 1e-6);
		assertNotEquals(model.field_3392.field_3654, model.field_3397.field_3654, 0.1);
		// Unmounted, field_3391 stays 0 yet field_3401 and field_3397 still get 2 and 12 on parts
		// that start at 0.
		rider.vehicle = null;
		model = Main.poseRider(rider, 10, 0);
		assertEquals(0, model.field_3391.field_3654, 0);
		assertEquals(2, model.field_3401.field_3656, 0);
		assertEquals(12, model.field_3397.field_3656, 0);
	}
}
