/*
 * Adds to the base entity just a headlight flag that starts false and is only reached through its
 * getter and setter.
 */
package com.alrinix.pokebike.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;

/**
 * The bike, an entity whose headlight can be switched on.
 */
public class BikeEntity extends class_1297 {

	private boolean headlightOn;

	public BikeEntity(class_1299<? extends BikeEntity> entityType, class_1937 level) {
		super(entityType, level);
	}

	public boolean isHeadlightOn() {
		return this.headlightOn;
	}

	public void setHeadlightOn(boolean headlightOn) {
		this.headlightOn = headlightOn;
	}
}
