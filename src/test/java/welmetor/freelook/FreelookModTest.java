/*
 * Drives the mod through the stub client's text commands and checks the settings file, Hold and
 * Toggle modes, the no-player case and the settings screen. Each command runs one tick and then,
 * while a player is present, a camera update. Every test shares the one client set up in start, so
 * each test sets toggleMode and the starting perspective itself rather than relying on test order.
 */
package welmetor.freelook;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.loader.Loader;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import welmetor.freelook.config.ModConfig;

class FreelookModTest {

    static class_310 client;

    @BeforeAll
    static void start() throws Exception {
        Loader.start();
        client = class_310.method_1551();
    }

    @Test
    void configSavesAndLoadsTheModeAndMissingFileMeansHold() throws Exception {
        ModConfig.toggleMode = true;
        ModConfig.save();
        ModConfig.toggleMode = false;
        ModConfig.load();
        assertTrue(ModConfig.toggleMode);
        // Deleting the file sends the next load into its IOException branch, which must give Hold.
        Files.delete(Path.of("config", "360freelook.properties"));
        ModConfig.load();
        assertFalse(ModConfig.toggleMode);
    }

    @Test
    void holdingTurnsTheCameraNotThePlayerAndReleaseRestoresTheView() {
        ModConfig.toggleMode = false;
        client.field_1690.method_31043(class_5498.field_26666);
        client.run("press F");
        assertEquals(class_5498.field_26665, client.field_1690.method_31044());
        client.run("mouse 200 -80");
        // Each mouse unit is 0.15 degrees in class_1297, so 200 and -80 give yaw 30 and pitch -12,
        // while the player keeps 0.
        assertEquals(30f, client.camera.yaw, 1e-3);
        assertEquals(-12f, client.camera.pitch, 1e-3);
        assertEquals(0f, client.field_1724.method_36454());
        assertEquals(0f, client.field_1724.method_36455());
        // A further -800 adds -120, which would take pitch to -132, so -90 shows the clamp.
        client.run("mouse 0 -800");
        assertEquals(-90f, client.camera.pitch);
        client.run("release F");
        assertEquals(class_5498.field_26666, client.field_1690.method_31044());
    }

    @Test
    void toggleTurnsOnWithOnePressAndOffWithTheNext() {
        ModConfig.toggleMode = true;
        client.field_1690.method_31043(class_5498.field_26664);
        client.run("press F");
        client.run("release F");
        assertEquals(class_5498.field_26665, client.field_1690.method_31044());
        client.run("press F");
        client.run("release F");
        assertEquals(class_5498.field_26664, client.field_1690.method_31044());
        client.run("press F");
        // Leaving and rejoining while F is still held must leave freelook off for the new player.
        client.run("leave");
        client.run("join");
        assertFalse(FreelookHandler.isActive());
        client.run("release F");
    }

    @Test
    void withNoPlayerTheKeyDoesNothing() {
        ModConfig.toggleMode = false;
        client.field_1690.method_31043(class_5498.field_26664);
        client.run("leave");
        client.run("press F");
        assertEquals(class_5498.field_26664, client.field_1690.method_31044());
        client.run("release F");
        client.run("join");
    }

    @Test
    void settingsScreenSavesTheModeOpensControlsAndGoesBack() {
        ModConfig.toggleMode = false;
        class_437 parent = new class_437(class_2561.method_43470("Mods")) {};
        client.method_1507(parent);
        client.run("mods");
        class_437 settings = client.screen;
        // A fresh context allows one blur, so this render fails if the screen blurs the background
        // twice in one frame.
        settings.method_25394(new class_332(), 0, 0, 0);
        client.run("click Mode: Hold");
        // Clearing the field before load shows that the click saved Toggle to the file.
        ModConfig.toggleMode = false;
        ModConfig.load();
        assertTrue(ModConfig.toggleMode);
        assertEquals("[Mode: Toggle, Change Keybind, Done]", settings.buttons.stream().map(b -> b.message).toList().toString());
        client.run("click Change Keybind");
        assertInstanceOf(class_458.class, client.screen);
        client.run("esc");
        assertSame(settings, client.screen);
        client.run("click Done");
        assertSame(parent, client.screen);
    }
}
