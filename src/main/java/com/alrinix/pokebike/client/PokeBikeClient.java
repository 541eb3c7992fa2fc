/*
 * Binds the shared BIKE type from PokeBike to the BikeRenderer constructor, used as a factory that
 * makes one renderer per create call.
 */
package com.alrinix.pokebike.client;

import com.alrinix.pokebike.PokeBike;
import com.alrinix.pokebike.client.render.BikeRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

/**
 * The mod's client entrypoint: draws the bike with BikeRenderer.
 */
public final class PokeBikeClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		EntityRendererRegistry.register(PokeBike.BIKE, BikeRenderer::new);
	}
}
