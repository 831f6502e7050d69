package net.minecraft;

// Stand-in for Minecraft's player entity.
import com.mojang.authlib.GameProfile;

public abstract class class_1657 {
    private final GameProfile profile;
    protected float yaw;
    protected float pitch;

    /**
     * The world is ignored, unlike Minecraft's entity, which keeps it.
     */
    public class_1657(class_1937 world, GameProfile profile) {
        this.profile = profile;
    }

    public GameProfile method_7334() {
        return profile;
    }

    public String method_5820() {
        return profile.name();
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }
}
