/*
 * Exposes setters for an entity's prevYaw and prevPitch so the camera mixin can overwrite both
 * every frame.
 */
package welmetor.freelook.mixin;

import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1297.class)
public interface EntityAccessor {

    @Accessor("prevYaw")
    void setPrevYaw(float value);

    @Accessor("prevPitch")
    void setPrevPitch(float value);
}
