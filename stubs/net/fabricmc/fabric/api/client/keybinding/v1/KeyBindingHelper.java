// Stands in for Fabric API's KeyBindingHelper: a key binding is already known to the game once it is made.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 binding) { return binding; }
}
