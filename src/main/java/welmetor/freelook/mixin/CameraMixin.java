package welmetor.freelook.mixin;

import welmetor.freelook.FreelookHandler;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4184.class)
public abstract class CameraMixin {

    @Inject(method = "update", at = @At("HEAD"))
    private void freelook_beforeCameraUpdate(class_1922 area, class_1297 focusedEntity,
                                              boolean thirdPerson, boolean inverseView,
                                              float tickDelta, CallbackInfo ci) {
        // Mouse input has turned the entity away from the saved orientation since the last frame;
        // that offset becomes camera movement.
        if (!FreelookHandler.isActive() || focusedEntity == null) return;

        // El mouse se mueve → yaw/pitch de la cámara virtual cambia
        // savedYaw fue capturado en onKeyPressed, así que delta = cuánto se movió desde ese momento
        float yawDelta   = focusedEntity.method_36454() - FreelookHandler.getSavedYaw();
        float pitchDelta = focusedEntity.method_36455() - FreelookHandler.getSavedPitch();

        FreelookHandler.addCameraYaw(yawDelta);
        FreelookHandler.addCameraPitch(pitchDelta);

        // Pone el player donde apunta nuestra cámara para que update() calcule lookVec correcto
        focusedEntity.method_36456(FreelookHandler.getCameraYaw());
        focusedEntity.method_36457(FreelookHandler.getCameraPitch());

        // prevYaw/prevPitch iguales a la cámara → sin interpolación entre valores distintos
        EntityAccessor acc = (EntityAccessor) focusedEntity;
        // Without matching previous values, update() would interpolate with tickDelta between the
        // old and new angles and the view would jitter.
        acc.setPrevYaw(FreelookHandler.getCameraYaw());
        acc.setPrevPitch(FreelookHandler.getCameraPitch());
    }

    @Inject(method = "update", at = @At("TAIL"))
    private void freelook_afterCameraUpdate(class_1922 area, class_1297 focusedEntity,
                                             boolean thirdPerson, boolean inverseView,
                                             float tickDelta, CallbackInfo ci) {
        if (!FreelookHandler.isActive() || focusedEntity == null) return;

        // Devuelve el player a su orientación real
        focusedEntity.method_36456(FreelookHandler.getSavedYaw());
        focusedEntity.method_36457(FreelookHandler.getSavedPitch());

        // Restaura prevYaw/prevPitch a la orientación real.
        // El atributo prevYaw no es accesible desde fuera → necesita el Accessor.
        EntityAccessor acc = (EntityAccessor) focusedEntity;
        acc.setPrevYaw(FreelookHandler.getSavedYaw());
        acc.setPrevPitch(FreelookHandler.getSavedPitch());
    }
}
