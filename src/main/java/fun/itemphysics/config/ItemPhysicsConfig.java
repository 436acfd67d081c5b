package fun.itemphysics.config;

/**
 * Configuration for item physics rendering.
 */
public class ItemPhysicsConfig {
    
    // Rotation
    public static boolean enableRotation = true;
    /**
     * Changed at runtime by the NightVisualsIntegration settings, which allow 0 to 10 here and 0
     * to 5 for airRotationMultiplier.
     */
    public static float rotationSpeed = 2.0f;
    
    // Bounce animation
    public static boolean enableBounce = true;
    public static float bounceHeight = 0.1f;
    
    // 3D rotation
    public static boolean enable3DRotation = true;
    
    // Air rotation (rotation multiplier when item is in the air)
    public static float airRotationMultiplier = 1.5f;
}
