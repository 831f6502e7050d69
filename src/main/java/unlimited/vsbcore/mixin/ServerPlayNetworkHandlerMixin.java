/*
 * Appends to class_3244's method_12069, so that after the handler processes an incoming
 * class_2803, it sends a class_2658 carrying a class_8709 with the text vanilla.
 */
package unlimited.vsbcore.mixin;

import net.minecraft.class_2596;
import net.minecraft.class_2658;
import net.minecraft.class_2803;
import net.minecraft.class_3244;
import net.minecraft.class_8709;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3244.class)
public class ServerPlayNetworkHandlerMixin {

    @Inject(method = "method_12069", at = @At("TAIL"))
    private void setVanillaBrand(class_2803 brandPacket, CallbackInfo ci) {
        // The cast through Object is needed because the mixin class is not a subtype of class_3244
        // at compile time. At runtime, this is the target handler.
        class_3244 handler = (class_3244) (Object) this;
        handler.method_14364(new class_2658(new class_8709("vanilla")));
    }
}
