/*
 * Adds a per-instance on-ground flag to the target render state class through Mixin. The accessor
 * interface exposes it, so other code can cast a state object to that interface to set or read the
 * flag.
 */
package fun.itemphysics.mixin;

import fun.itemphysics.accessor.ItemEntityRenderStateAccessor;

import net.minecraft.class_10039;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Mixin to add onGround field to ItemEntityRenderState
 */
@Mixin(class_10039.class)
public class ItemEntityRenderStateMixin implements ItemEntityRenderStateAccessor {
    
    @Unique
    private boolean itemPhysicsOnGround;
    
    @Override
    public boolean itemPhysics$isOnGround() {
        return this.itemPhysicsOnGround;
    }
    
    @Override
    public void itemPhysics$setOnGround(boolean onGround) {
        this.itemPhysicsOnGround = onGround;
    }
}
