/*
 * Rereads the file on every call from a path relative to the working directory, so nothing is
 * cached and an edit applies at once.
 */
package com.alrinix.pokebike.client;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The client's settings, read from config/pokebike-client.properties on each call.
 */
public final class PokeBikeClientConfig {

	public enum BikeStyle {
		STYLE_A,
		STYLE_B
	}

	public static BikeStyle getBikeStyle() {
		Properties properties = new Properties();
		try (InputStream in = new FileInputStream("config/pokebike-client.properties")) {
			properties.load(in);
		} catch (IOException e) {
			// A missing or unreadable file gives STYLE_A.
		}
		// Only STYLE_B exactly, after trimming, selects it; a missing key, other text or a case
		// difference like style_b gives STYLE_A.
		boolean styleB = properties.getProperty("bikeStyle", "").trim().equals(BikeStyle.STYLE_B.name());
		return styleB ? BikeStyle.STYLE_B : BikeStyle.STYLE_A;
	}
}
