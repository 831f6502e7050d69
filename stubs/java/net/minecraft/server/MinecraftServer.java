package net.minecraft.server;

// Stand-in for Minecraft's dedicated server, run by console lines (see the README).
import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.LongStream;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.*;

public class MinecraftServer implements Consumer<String> {
    private static final class_5321<class_1937> OVERWORLD = new class_5321<>("minecraft:overworld");
    private final class_3324 playerList = new class_3324(this);
    private final class_269 scoreboard = new class_269();
    /**
     * Only the overworld and the nether exist, so method_3847 gives null for the end, which a
     * Minecraft dedicated server loads by default.
     */
    private final Map<class_5321<class_1937>, class_3218> worlds = Stream.of(OVERWORLD,
            new class_5321<class_1937>("minecraft:the_nether")).collect(Collectors.toMap(key -> key, class_3218::new));
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final long[] tickTimes = new long[100];
    private int ticks;

    public MinecraftServer() {
        for (CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT.handlers) {
            callback.register(dispatcher, new class_7157() {}, class_2170.class_5364.DEDICATED);
        }
    }

    public class_3324 method_3760() {
        return playerList;
    }

    public class_269 method_3845() {
        return scoreboard;
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return worlds.get(key);
    }

    public int method_3788() {
        return playerList.method_14574();
    }

    public long method_54832() {
        return ticks == 0 ? 0 : LongStream.of(tickTimes).sum() / Math.min(ticks, tickTimes.length);
    }

    private class_3222 player(String name) {
        return playerList.method_14571().stream().filter(p -> p.method_5820().equals(name)).findFirst().orElseThrow();
    }

    @Override
    public void accept(String line) {
        String[] w = line.trim().split(" ");
        try {
            switch (w[0]) {
                case "join" -> playerList.method_14570(new class_2535(w[1]), new class_3222(this, worlds.get(OVERWORLD),
                        new GameProfile(w[1])), new class_8792());
                case "brand" -> player(w[1]).field_13987.method_12069(new class_2803(new class_8709(w[2])));
                case "spawn" -> player(w[1]).respawn = new class_3222.Respawn(new class_3222.SpawnPoint(
                        new class_5321<>(w.length > 5 ? w[5] : OVERWORLD.id()), new class_2338(Integer.parseInt(w[2]),
                        Integer.parseInt(w[3]), Integer.parseInt(w[4]))));
                case "objective" -> scoreboard.objectives.put(w[1], new class_266(w[1]));
                case "score" -> scoreboard.scores.computeIfAbsent(List.of(class_9015.method_55422(w[1]),
                        scoreboard.method_1170(w[2])), key -> new class_267()).method_55401(Integer.parseInt(w[3]));
                case "tick" -> tick(Integer.parseInt(w[1]), w.length > 2 ? Long.parseLong(w[2]) : 0);
                default -> dispatcher.execute(line.substring(line.indexOf('/') + 1),
                        new class_2168(line.startsWith("/") ? null : player(w[0])));
            }
        } catch (Throwable e) {
            System.out.println("Error: " + line + ": " + e);
        }
    }

    private void tick(int count, long millis) throws InterruptedException {
        for (int i = 0; i < count; i++) {
            long start = System.nanoTime();
            for (class_3222 player : List.copyOf(playerList.method_14571())) {
                player.method_5773();
            }
            // The sleep counts as tick time, so 'tick n ms' gives MSPT near ms; Minecraft waits
            // between ticks outside the measured time.
            Thread.sleep(millis);
            tickTimes[ticks++ % tickTimes.length] = System.nanoTime() - start;
        }
    }
}
