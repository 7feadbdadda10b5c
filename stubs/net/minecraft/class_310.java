// Stands in for the Minecraft client: its main reads typed commands and after each runs one tick and one frame.
package net.minecraft;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.util.*;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.Loader;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_1297 field_1724 = new class_1297();
    public final class_315 field_1690 = new class_315();
    public final class_4184 camera = new class_4184();
    public class_437 screen;

    public static class_310 method_1551() { return INSTANCE; }

    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) {
            screen.field_22787 = this;
            // The screen size is fixed at 320 by 240 here, where Minecraft uses the window's
            // scaled size.
            screen.field_22789 = 320;
            screen.field_22790 = 240;
            screen.method_37067();
            screen.method_25426();
        }
    }

    public void run(String command) {
        String[] words = command.split(" ");
        switch (words[0]) {
            case "press", "release" -> {
                for (class_304 key : class_304.ALL) if (key.code == words[1].charAt(0)) key.pressed = words[0].equals("press");
            }
            case "mouse" -> {
                if (field_1724 != null) field_1724.changeLookDirection(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
            }
            case "leave" -> field_1724 = null;
            case "join" -> field_1724 = new class_1297();
            case "mods" -> method_1507(((ModMenuApi) Loader.MODMENU.get(0)).getModConfigScreenFactory().create(screen));
            case "click" -> {
                for (class_4185 button : List.copyOf(screen.buttons)) if (button.message.toString().equals(command.substring(6))) button.onPress.accept(button);
            }
            case "esc" -> screen.method_25419();
        }
        for (Consumer<class_310> listener : ClientTickEvents.END_CLIENT_TICK.listeners) listener.accept(this);
        if (field_1724 != null) {
            class_5498 perspective = field_1690.method_31044();
            // tickDelta is fixed at 0.5 here, where Minecraft passes the frame's real tick delta.
            camera.update(null, field_1724, perspective != class_5498.field_26664, perspective == class_5498.field_26666, 0.5f);
        }
    }

    public static void main(String[] args) {
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("quit"); ) {
            INSTANCE.run(line);
            class_1297 player = INSTANCE.field_1724;
            System.out.println(INSTANCE.field_1690.method_31044() + (player == null ? ", no player" : String.format(
                    ", player yaw %.1f pitch %.1f, camera yaw %.1f pitch %.1f", player.method_36454(), player.method_36455(), INSTANCE.camera.yaw, INSTANCE.camera.pitch)));
            if (INSTANCE.screen == null) System.out.println("no screen");
            else INSTANCE.screen.method_25394(new class_332(), 0, 0, 0);
        }
    }
}
