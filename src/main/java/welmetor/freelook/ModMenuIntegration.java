/*
 * Supplies the Mod Menu settings screen as an anonymous screen that remembers the screen it was
 * opened from. Its init builds three centred buttons stacked downward. The first flips and saves
 * ModConfig.toggleMode, the second opens a key-binding screen with this screen as its parent, and
 * the third closes. Closing hands control back to the remembered parent when a client reference
 * exists.
 */
package welmetor.freelook;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import welmetor.freelook.config.ModConfig;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_458;

public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parentScreen -> new class_437(class_2561.method_43470("360 Freelook Settings")) {

            private final class_437 previousScreen = parentScreen;

            @Override
            protected void method_25426() {
                super.method_25426();

                int cx = this.field_22789 / 2;
                int bw = 200, bh = 20;
                // Buttons are 200 wide and centred on cx. For a height of 240, y is 80 here, then
                // 110 and 145 for the next two buttons.
                int y  = this.field_22790 / 2 - 40;

                // ── BOTÓN: MODO ───────────────────────────────────────
                // "Hold"   = mantienes la tecla para activar el freelook
                // "Toggle" = presionas una vez para activar, otra vez para desactivar
                String modeLabel = ModConfig.toggleMode ? "Mode: Toggle" : "Mode: Hold";

                // The label is read from the config when init runs, so it changes only when init
                // runs again.
                class_4185 modeButton = class_4185.method_46430(
                        class_2561.method_43470(modeLabel),
                        btn -> {
                            // Each click flips the mode, writes it out at once, and then rebuilds
                            // the screen so the button text matches the new value.
                            ModConfig.toggleMode = !ModConfig.toggleMode;
                            ModConfig.save();
                            this.method_37067(); // limpia los botones
                            this.method_25426(); // los recrea con el texto actualizado
                        }
                ).method_46434(cx - bw / 2, y, bw, bh).method_46431();

                this.method_37063(modeButton);

                y += 30;

                // ── BOTÓN: keybind ────────────────────────────────────
                class_4185 keyButton = class_4185.method_46430(
                        class_2561.method_43470("Change Keybind"),
                        btn -> {
                            // Without a client reference the click does nothing.
                            if (this.field_22787 != null) {
                                this.field_22787.method_1507(
                                        new class_458(this, this.field_22787.field_1690)
                                );
                            }
                        }
                ).method_46434(cx - bw / 2, y, bw, bh).method_46431();

                this.method_37063(keyButton);

                y += 35;

                // ── BOTÓN: listo ──────────────────────────────────────
                class_4185 doneButton = class_4185.method_46430(
                        class_2561.method_43470("Done"),
                        btn -> this.method_25419()
                ).method_46434(cx - bw / 2, y, bw, bh).method_46431();

                this.method_37063(doneButton);
            }

            @Override
            public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
                // super draws the background and the buttons; the title is drawn after it so it
                // appears on top.
                super.method_25394(context, mouseX, mouseY, delta);
                // The title is centred horizontally at y 20 in white.
                context.method_27534(this.field_22793, this.field_22785,
                        this.field_22789 / 2, 20, 0xFFFFFF);
            }

            @Override
            public void method_25419() {
                if (this.field_22787 != null) {
                    // Passing the stored parent returns to whichever screen opened the settings;
                    // super's close is only the fallback.
                    this.field_22787.method_1507(this.previousScreen);
                } else {
                    super.method_25419();
                }
            }
        };
    }
}
