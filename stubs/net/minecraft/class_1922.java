// Stands in for Minecraft's BlockView, the world the camera looks into.
package net.minecraft;

public interface class_1922 {}
