/*
 * Gives GeckoLib one fixed texture and a model path built on each call from the configured style,
 * so every model lookup rereads the settings file.
 */
package com.alrinix.pokebike.client.model;

import java.util.Locale;

import com.alrinix.pokebike.client.PokeBikeClientConfig;
import com.alrinix.pokebike.entity.BikeEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

/**
 * The bike's GeckoLib model: its texture, and the model file of the current bike style.
 */
public final class BikeModel extends GeoModel<BikeEntity> {

	private static final class_2960 TEXTURE = class_2960.method_60655("pokebike", "textures/entity/bike.png");

	@Override
	public class_2960 getModelResource(BikeEntity animatable) {
		// STYLE_B becomes bike_style_b.geo.json; Locale.ROOT keeps the lower-casing the same under
		// any default locale.
		String style = PokeBikeClientConfig.getBikeStyle().name().toLowerCase(Locale.ROOT);
		return class_2960.method_60655("pokebike", "geo/bike_" + style + ".geo.json");
	}

	@Override
	public class_2960 getTextureResource(BikeEntity animatable) {
		return TEXTURE;
	}
}
