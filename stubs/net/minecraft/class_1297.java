// Stands in for Minecraft's entity: its look angles, turned by the mouse as the game turns them.
package net.minecraft;

public class class_1297 {
    private float yaw, pitch, prevYaw, prevPitch;

    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public float getYaw(float tickDelta) { return prevYaw + tickDelta * (yaw - prevYaw); }
    public float getPitch(float tickDelta) { return prevPitch + tickDelta * (pitch - prevPitch); }

    public void changeLookDirection(double cursorDeltaX, double cursorDeltaY) {
        float pitchDelta = (float) cursorDeltaY * 0.15f, yawDelta = (float) cursorDeltaX * 0.15f;
        pitch = class_3532.method_15363(pitch + pitchDelta, -90f, 90f);
        yaw += yawDelta;
        prevPitch = class_3532.method_15363(prevPitch + pitchDelta, -90f, 90f);
        prevYaw += yawDelta;
    }
}
