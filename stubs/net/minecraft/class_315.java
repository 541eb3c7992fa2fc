package net.minecraft;

/** Stand-in for Minecraft's Options. */
public record class_315(class_7172<Boolean> method_42435) {
}
