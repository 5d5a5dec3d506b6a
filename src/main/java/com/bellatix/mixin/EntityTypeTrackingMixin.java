package com.bellatix.mixin;

import com.bellatix.BellaTix;
import com.bellatix.gui.Config;

import net.minecraft.class_1299;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1299.class)
public abstract class EntityTypeTrackingMixin {

    /**
     * Injects into the static initializer of EntityType (<clinit>) so that every
     * projectile EntityType gets its trackTickInterval set to 1 right after the
     * entries are created.
     */
    @Inject(method = "<clinit>", at = @At("TAIL"))
    private static void projectileFix$reduceTrackingInterval(CallbackInfo ci) {
        Config.load(); // EntityType initialises before the client entrypoint loads the config
        // This runs once during class initialization, so toggling the desync option on screen only
        // changes tracking intervals after a restart.
        if (Config.INSTANCE.projectileDesyncFix == false) return;

        // projectile entity types from EntityType
        var types = new class_1299<?>[] {
            class_1299.field_6122,
            class_1299.field_6135,
            class_1299.field_6127,
            class_1299.field_6144,
            class_1299.field_6068,
            class_1299.field_6082,
            class_1299.field_6064,
            class_1299.field_6066,
            class_1299.field_6049,
            class_1299.field_6129,
            class_1299.field_47243,
            class_1299.field_49075
        };

        int changed = 0;
        for (var type : types) {
            if (type == null) continue; // skip entries that are not set
            // Types already at 1 are neither rewritten nor counted, so the log reads changed over
            // total, for example 9/12.
            if (type.method_18388() != 1) {
                ((EntityTypeAccessor) type).projectileFix$setTrackTickInterval(1);
                changed++;
            }
        }

        BellaTix.LOGGER.info("[ProjectileFix] Patched trackTickInterval=1 on {}/{} projectile EntityType(s).", changed, types.length);
    }
}
