package com.bellatix.mixin;

import com.bellatix.gui.Config;
import com.bellatix.util.ProjectileVelocityStore;

import net.minecraft.class_1297;
import net.minecraft.class_1676;
import net.minecraft.class_243;
import net.minecraft.class_2604;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Applies the velocity captured by ClientPlayNetworkHandlerVelocityMixin to
 * ProjectileEntity instances when their spawn packet is handled.
 */
@Mixin(class_1676.class)
public abstract class ProjectileEntityVelocityMixin {

    /**
     * Injects at TAIL of the spawn packet handler so the stored velocity
     * overwrites whatever the packet itself set.
     */
    @Inject(
            method = "method_31471",
            at = @At("TAIL")
    )
    private void projectileFix$applyPreciseVelocity(class_2604 packet, CallbackInfo ci) {
        // This is checked again here because the option can be switched off after velocities were
        // already stored.
        if (Config.INSTANCE.projectileDesyncFix == false) return;

        // null when no velocity was stored for this entity
        class_243 precise = ProjectileVelocityStore.take(packet.method_11167());
        if (precise == null) return;

        ((class_1297)(Object) this).method_18799(precise);
    }
}
