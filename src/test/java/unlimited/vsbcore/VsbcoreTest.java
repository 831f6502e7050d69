package unlimited.vsbcore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;
import launcher.Launcher;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import unlimited.vsbcore.utils.DateHelper;
import unlimited.vsbcore.utils.TickCounter;
import unlimited.vsbcore.utils.math.Globals;
import unlimited.vsbcore.utils.math.MathUtility;

class VsbcoreTest {
    static String capture(Executable action) throws Throwable {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            action.execute();
        } finally {
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    static String run(String... lines) throws Throwable {
        Consumer<String> server = Launcher.server();
        return capture(() -> {
            for (String line : lines) {
                server.accept(line);
            }
        });
    }

    @BeforeAll
    static void launch() throws Throwable {
        assertTrue(capture(Launcher::launch).contains("Vanilla Sandbox Core has initialized!\n"));
    }

    @Test
    void tpsForPlayerAndErrorForConsole() throws Throwable {
        // The console line starts with '/', so its source has no player, method_9207 throws, and
        // the server prints 'Error: /tps: ...' between A's two reports.
        String out = run("join A", "A /tps", "/tps", "A /tps");
        assertTrue(out.matches("(?s).*Uptime: \\d.*\n.*TPS: (§.[\\d.]+ ?){3}\n.*MSPT: §.*\n.*Memory:.*\nError: /tps.*player is required.*Uptime.*"), out);
    }

    @Test
    void joinSendsFourLinesAndBrand() throws Throwable {
        // B joins second, so the count shown to it is §e2, and its brand packet must be the last
        // line printed.
        String out = run("join A", "join B");
        assertTrue(out.matches("(?s).*\\[B] chat: §5§lMCSB §f§l\\| §aConnected!\n.*: §e2\n.*TPS: §a§.*discord.*\n"
                + "\\[B] brand: vanillasandbox\n"), out);
    }

    @Test
    void brandIsAnsweredWithVanilla() throws Throwable {
        // method_12069 is empty in the stub, so the vanilla brand printed last is only sent by
        // code the mod adds there.
        assertTrue(run("join A", "brand A fabric").endsWith("[A] brand: vanilla\n"));
    }

    @Test
    void tpbedMovesOncePerTriggerAndSkipsOnlyPlayerWithoutWorld() throws Throwable {
        // A's nether spawn is loaded, B has none, and C's end is not a server world; over two
        // ticks A moves once, B is told once, and C is skipped until its spawn moves to the
        // overworld.
        String out = run("join C", "join A", "join B", "spawn A 10 64 -5 minecraft:the_nether",
                "spawn C 1 2 3 minecraft:the_end", "tick 1", "objective tpbed", "score C tpbed 1", "score A tpbed 1",
                "score B tpbed 1", "tick 2", "spawn C 4 5 6", "tick 1");
        assertTrue(out.contains("[A] moved to 10.5 64.5 -4.5 in minecraft:the_nether\n"), out);
        assertTrue(out.contains("[B] chat: §cNo bed spawn set!\n"), out);
        assertTrue(out.contains("[C] moved to 4.5 5.5 6.5 in minecraft:overworld\n"), out);
        assertEquals(4, out.split("moved|No bed").length, out);
    }

    @Test
    void tabListShowsCountTpsAndMspt() throws Throwable {
        String out = run("join A", "join B", "tick 1");
        assertTrue(out.matches("(?s).*\\[A] tab: §5§lMCSB §8§l\\| §aOnline§8: §f2 / §3TPS.*§3MSPT§8: §f§.[\\d.]+\n.*"), out);
    }

    @Test
    void playerCounterHoldsCountOfLastTick() throws Throwable {
        run("join A", "join B", "tick 1");
        // Loaded through the server's loader, because the PlayerCounter this class would link to
        // comes from the parent loader and is a separate copy from the one the server's code
        // updates.
        Class<?> counter = Launcher.server().getClass().getClassLoader().loadClass(
                "unlimited.vsbcore.utils.PlayerCounter");
        assertEquals(2, counter.getMethod("getPlayersOnline").invoke(null));
    }

    @Test
    void datagenRunsOnePackWithoutProviders() throws Throwable {
        assertTrue(capture(Launcher::datagen).contains("ran 1 packs and 0 providers"));
    }

    @Test
    void tpsAndMsptColorsAtTheirBounds() {
        String colors = "";
        // Only this test feeds this loader's TPS1, so the averages are 17.95, 17.94, 14.993 and
        // 14.92, expected as 18.0, 17.9, 15.0 and 14.9.
        for (double tps : new double[] {17.95, 17.93, 9.1, 14.7}) {
            Globals.TPS1.add(tps);
            colors += TickCounter.getTps() + " ";
        }
        long[] nanos = {0};
        MinecraftServer server = new MinecraftServer() {
            public long method_54832() {
                return nanos[0];
            }
        };
        // The first two sit one nanosecond apart: 40,049,999 ns is expected as 40.0 and 40,050,000
        // ns as 40.1.
        for (long tickNanos : new long[] {40_049_999, 40_050_000, 50_000_000, 50_050_000}) {
            nanos[0] = tickNanos;
            for (int i = 0; i < 20; i++) {
                TickCounter.onTick(server);
            }
            colors += TickCounter.getMsptColored() + " ";
        }
        assertEquals("§a18.0 §c17.9 §c15.0 §414.9 §a40.0 §c40.1 §c50.0 §450.1 §c17.5", colors + TickCounter.getTps());
    }

    @Test
    void averagesAre20WhenEmptyAndDropOldSamples() throws Throwable {
        Globals.Average average = new Globals.Average(50);
        assertEquals(20.0, average.getAverage());
        average.add(10);
        // Sleeping 100 ms outlasts the 50 ms window, so adding 16 first drops the 10.
        Thread.sleep(100);
        average.add(16);
        assertEquals(16.0, average.getAverage());
    }

    @Test
    void dateDiffLeavesOutLeadingZeroUnits() {
        long now = System.currentTimeMillis();
        assertEquals("5s", DateHelper.formatDateDiff(now - 5_500));
        // 86,523,500 ms gives 86,523 s, that is 1d 0h 2m 3s; the inner 0h stays because only
        // leading zeros are cut.
        assertEquals("1d 0h 2m 3s", DateHelper.formatDateDiff(now - 86_400_000 - 123_500));
    }

    @Test
    void roundIsHalfUp() {
        assertEquals(2.35, MathUtility.round(2.345, 2));
    }
}
