package net.minecraft;

// Stand-in for Minecraft's server player: what its client receives is printed.
import com.mojang.authlib.GameProfile;
import java.util.Set;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public record SpawnPoint(class_5321<class_1937> method_74894, class_2338 method_74897) {
    }

    public record Respawn(SpawnPoint comp_4913) {
    }

    private final MinecraftServer field_13995;
    public class_3244 field_13987;
    public Respawn respawn;

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, profile);
        field_13995 = server;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println("[" + method_5820() + "] chat: " + message);
    }

    public void method_64398(class_2561 message) {
        method_7353(message, false);
    }

    public Respawn method_67564() {
        return respawn;
    }

    /**
     * Prints instead of moving: only yaw and pitch are kept, and it always returns true.
     */
    public boolean method_48105(class_3218 world, double x, double y, double z, Set<class_2709> flags, float yaw,
            float pitch, boolean resetCamera) {
        this.yaw = yaw;
        this.pitch = pitch;
        System.out.println("[" + method_5820() + "] moved to " + x + " " + y + " " + z + " in " + world.key.id());
        return true;
    }

    public class_2561 method_14206() {
        return null;
    }

    /**
     * Empty, unlike Minecraft's player tick.
     */
    public void method_5773() {
    }
}
