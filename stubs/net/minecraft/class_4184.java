// Stands in for Minecraft's camera: it takes the focused entity's angles, interpolated by tickDelta.
package net.minecraft;

public class class_4184 {
    public float yaw, pitch;

    /**
     * Only the angles are copied; the world and view flags are ignored, unlike Minecraft.
     */
    public void update(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        yaw = focusedEntity.getYaw(tickDelta);
        pitch = focusedEntity.getPitch(tickDelta);
    }
}
