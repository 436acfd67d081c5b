package fun.itemphysics.accessor;

/**
 * Accessor interface for ItemEntityRenderState to store onGround state
 */
public interface ItemEntityRenderStateAccessor {
    /**
     * Implemented on the render state by ItemEntityRenderStateMixin, so callers cast the state to
     * this interface.
     */
    boolean itemPhysics$isOnGround();
    void itemPhysics$setOnGround(boolean onGround);
}
