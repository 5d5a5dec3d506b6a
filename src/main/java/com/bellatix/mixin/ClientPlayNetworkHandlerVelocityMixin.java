package com.bellatix.mixin;

import com.bellatix.gui.Config;
import com.bellatix.util.ProjectileVelocityStore;

import net.minecraft.class_1297;
import net.minecraft.class_1676;
import net.minecraft.class_2743;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Captures the velocity from incoming velocity update packets for projectile entities
 * and stores it by entity id.
 *
 * ProjectileEntityVelocityMixin reads it back when the projectile's spawn packet is handled.
 */
@Mixin(class_634.class)
public abstract class ClientPlayNetworkHandlerVelocityMixin {

    /**
     * HEAD-inject on onEntityVelocityUpdate so we capture the packet's velocity
     * before the vanilla handler does anything with it.
     *
     * Cancellable = false: we only observe, we don't suppress vanilla behaviour.
     */
    @Inject(
            method = "method_11132",   // onEntityVelocityUpdate
            at = @At("HEAD")
    )
    private void projectileFix$captureProjectileVelocity(class_2743 packet, CallbackInfo ci) {
        // At runtime this is the handler, and the Object cast lets the mixin compile.
        class_634 self = (class_634) (Object) this;

        // Guard: world must be loaded
        if (self.method_2890() == null) return;

        // Look up the entity in the client world
        class_1297 target = self.method_2890().method_8469(packet.method_11818());

        // Only capture velocity updates for projectile entities, or for entities whose spawn packet is not handled yet
        if (target != null && !(target instanceof class_1676)) return;

        // The option is checked after the lookups. When it is off nothing is stored, so the spawn
        // side has nothing to take.
        if (Config.INSTANCE.projectileDesyncFix == false) return;

        // This is stored under the packet's entity id, the same key ProjectileEntityVelocityMixin
        // reads back from the spawn packet.
        ProjectileVelocityStore.put(packet.method_11818(), packet.method_73085());
    }
}
