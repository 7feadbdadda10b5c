/*
 * Registers the freelook key and, at the end of every client tick, turns the key's held state into
 * start and stop calls on FreelookHandler. wasKeyDown holds the previous tick's state, so only
 * transitions act. In toggle mode a fresh press flips toggledOn; in hold mode a press starts a
 * session and a release stops it. Losing the player ends any active session before either mode is
 * checked.
 */
package welmetor.freelook;

import welmetor.freelook.config.ModConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public class FreelookMod implements ClientModInitializer {

    private static class_304 freelookKey;
    private static boolean wasKeyDown = false;
    private static boolean toggledOn  = false;

    @Override
    public void onInitializeClient() {
        // The config is loaded before the tick handler is registered, so the first tick already
        // sees the chosen mode.
        ModConfig.load();

        freelookKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.360freelook.activate",
                class_3675.class_307.field_1668,
                70,
                "key.category.welmetor"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            boolean pressed = freelookKey.method_1434();

            // Leaving the world ends the session.
            if (client.field_1724 == null && FreelookHandler.isActive()) {
                FreelookHandler.onKeyReleased();
                toggledOn = false;
            }

            if (ModConfig.toggleMode) {
                // ── MODO ALTERNAR ─────────────────────────────────────
                // Presionar: activa. Volver a presionar: desactiva.
                if (pressed && !wasKeyDown) {
                    if (toggledOn) {
                        FreelookHandler.onKeyReleased();
                        toggledOn = false;
                    } else {
                        FreelookHandler.onKeyPressed();
                        toggledOn = true;
                    }
                }
            } else {
                // ── MODO MANTENER ──────────────────────────────────────
                // Presionar: activa. Soltar: desactiva.
                if (pressed && !wasKeyDown) {
                    FreelookHandler.onKeyPressed();
                }
                // The isActive check skips the stop call when the press was ignored, for example
                // when no player existed at the moment of the press.
                if (!pressed && wasKeyDown && FreelookHandler.isActive()) {
                    FreelookHandler.onKeyReleased();
                }
            }

            // Updated last, after both branches, so the next tick compares against this tick's
            // state.
            wasKeyDown = pressed;
        });

        System.out.println("[360Freelook] Mod inicializado correctamente.");
    }
}
