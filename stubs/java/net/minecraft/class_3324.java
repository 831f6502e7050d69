package net.minecraft;

// Stand-in for Minecraft's player list.
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
    public static final File field_14364 = new File("banned-players.json");
    private final List<class_3222> field_14351 = new ArrayList<>();
    private final MinecraftServer field_14360;
    private final Map<UUID, class_3222> field_14354 = new HashMap<>();
    private final class_3326 field_14353 = new class_3326();

    public class_3324(MinecraftServer server) {
        field_14360 = server;
    }

    /**
     * Only attaches a handler and lists the player; Minecraft also sends login packets and
     * announces the join.
     */
    public void method_14570(class_2535 connection, class_3222 player, class_8792 clientData) {
        player.field_13987 = new class_3244(connection);
        field_14351.add(player);
    }

    public void method_14581(class_2596<?> packet) {
        field_14351.forEach(player -> player.field_13987.method_14364(packet));
    }

    public int method_14574() {
        return field_14351.size();
    }

    public MinecraftServer method_14561() {
        return field_14360;
    }

    public List<class_3222> method_14571() {
        return field_14351;
    }
}
