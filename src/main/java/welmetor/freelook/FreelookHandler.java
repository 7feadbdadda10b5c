/*
 * Holds the freelook state that is shared by the tick handler, which starts and stops sessions,
 * and the camera mixin, which reads the state on every camera update. onKeyPressed copies the
 * player's orientation into two places: the virtual camera angles, and the saved angles that later
 * movement is measured against. It then switches perspective. onKeyReleased clears the flag and
 * restores the saved perspective.
 */
package welmetor.freelook;

import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_5498;

public class FreelookHandler {

    private static boolean active = false;
    /**
     * Kept as an ordinal and turned back into the enum through values() when the session ends.
     */
    private static int savedPerspective;

    // Yaw/pitch de la cámara virtual y orientación guardada del player
    private static float cameraYaw, cameraPitch;
    private static float savedYaw, savedPitch;

    public static boolean isActive() { return active; }

    public static float getCameraYaw() { return cameraYaw; }
    public static float getCameraPitch() { return cameraPitch; }

    public static void addCameraYaw(float delta) { cameraYaw += delta; }

    public static void addCameraPitch(float delta) {
        // Pitch is bounded to -90..90 so the virtual camera cannot pass straight up or down, while
        // yaw is left unbounded.
        cameraPitch = class_3532.method_15363(cameraPitch + delta, -90f, 90f);
    }

    public static float getSavedYaw() { return savedYaw; }
    public static float getSavedPitch() { return savedPitch; }

    public static void onKeyPressed() {
        class_310 client = class_310.method_1551();
        // Returning while already active stops a repeated press from overwriting the saved
        // orientation and perspective mid-session.
        if (client.field_1724 == null || active) return;

        active = true;
        savedPerspective = client.field_1690.method_31044().ordinal();
        client.field_1690.method_31043(class_5498.field_26665);

        // Copia la orientación actual del player
        cameraYaw   = client.field_1724.method_36454();
        cameraPitch = client.field_1724.method_36455();
        savedYaw    = client.field_1724.method_36454();
        savedPitch  = client.field_1724.method_36455();
    }

    public static void onKeyReleased() {
        active = false;

        class_310 client = class_310.method_1551();
        if (client.field_1724 != null) {
            client.field_1690.method_31043(class_5498.values()[savedPerspective]);
        }
    }
}
