/*
 * With forceRender on, the class_8956 method_5640 check returns true at HEAD, skipping the
 * original, while field_6012 is below 2; otherwise the original runs.
 */
package com.bellatix.mixin;

import com.bellatix.gui.Config;

import net.minecraft.class_8956;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_8956.class)
public class WindChargeMixin {
    @Inject(method = "method_5640", at = @At("HEAD"), cancellable = true)
    private void projectileFix$removeEarlyRenderSuppression(double distance, CallbackInfoReturnable<Boolean> cir) {
        if (Config.INSTANCE.forceRender == false) return;

        class_8956 self = (class_8956) (Object) this;
        // Forces only values 0 and 1; from 2 on the original check decides.
        if (self.field_6012 < 2) {
            cir.setReturnValue(true);
        }
    }
}
