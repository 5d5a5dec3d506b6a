package com.bellatix.mixin;

import net.minecraft.class_1299;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Accessor mixin that exposes the trackTickInterval field of EntityType
 * so we can change it at runtime on projectile entity types.
 *
 * The field is declared final; @Mutable lets the accessor write to it.
 *
 * The field is referenced by its intermediary name field_24086.
 */
@Mixin(class_1299.class)
public interface EntityTypeAccessor {

    /**
     * Sets the trackTickInterval field on an EntityType instance.
     * @Mutable makes the final field writable at runtime.
     * @Accessor uses the intermediary name field_24086.
     */
    @Mutable
    @Accessor("field_24086")
    void projectileFix$setTrackTickInterval(int trackTickInterval);
}
