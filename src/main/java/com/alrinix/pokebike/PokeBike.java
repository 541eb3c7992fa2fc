/*
 * Builds the bike's entity type once, when the class loads, with BikeEntity::new as its factory,
 * and hands that same instance to the registry on init.
 */
package com.alrinix.pokebike;

import com.alrinix.pokebike.entity.BikeEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import net.fabricmc.api.ModInitializer;

/**
 * The mod's common entrypoint: registers the bike's entity type as pokebike:bike.
 */
public final class PokeBike implements ModInitializer {

	/**
	 * The client entrypoint keys its renderer on this exact instance, so it must be the one
	 * registered.
	 */
	public static final class_1299<BikeEntity> BIKE = class_1299.class_1300.method_5903(BikeEntity::new, class_1311.field_17715)
			.method_5905("bike");

	@Override
	public void onInitialize() {
		class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("pokebike", "bike"), BIKE);
	}
}
