/*
 * Samples the server's average tick time on every 20th call to onTick and stores it as
 * milliseconds per tick. From each sample it derives a capped tick-rate estimate and adds it to
 * Globals. The getters build strings that start with one of three class_124 values chosen by
 * thresholds.
 */
package unlimited.vsbcore.utils;

import net.minecraft.class_124;
import net.minecraft.server.MinecraftServer;

import unlimited.vsbcore.utils.math.Globals;
import unlimited.vsbcore.utils.math.MathUtility;

public class TickCounter {

    /**
     * Starts at 1.0 so getters return a number before the first sample.
     */
    private static double mspt = 1.0;
    private static int tickCounter = 0;

    public static void onTick(MinecraftServer server) {
        tickCounter++;
        // onTick must run once per tick for this to mean one sample per 20 ticks; the counter then
        // resets.
        if (tickCounter >= 20) {
            // average tick time is reported in nanoseconds
            mspt = MathUtility.round(server.method_54832() / 1_000_000.0, 1);
            // 1000 / mspt is the tick rate that time would allow, capped at 20: mspt 62.5 gives
            // 16.0, while mspt 25 gives 40, stored as 20. If mspt rounds to 0.0 the division gives
            // Infinity, which the cap also turns into 20.
            Globals.add(Math.min(20, 1000 / mspt));

            tickCounter = 0;
        }
    }

    public static double getMspt() {
        return mspt;
    }

    public static String getMsptColored() {
        class_124 color;
        // Up to 40.0 ms gets field_1060, up to 50.0 gets field_1061, anything higher gets
        // field_1079; 45.3 gets field_1061.
        if (mspt <= 40.0) {
            color = class_124.field_1060;
        } else if (mspt <= 50.0) {
            color = class_124.field_1061;
        } else {
            color = class_124.field_1079;
        }

        return color + "" + getMspt();
    }

    public static String getTps() {
        // Uses the TPS1 average rather than the latest sample, and compares the rounded value
        // against the thresholds.
        double tps = MathUtility.round(Globals.TPS1.getAverage(), 1);
        class_124 color;

        // Thresholds run opposite to MSPT: at least 18.0 gets field_1060, 15.0 up to 18.0 gets
        // field_1061, lower gets field_1079.
        if (tps >= 18.0) {
            color = class_124.field_1060;
        } else if (tps >= 15.0) {
            color = class_124.field_1061;
        } else {
            color = class_124.field_1079;
        }

        return color + "" + tps;
    }

    public static String getTpsAverages() {
        // Applies getTps's rounding and thresholds to the TPS1, TPS5 and TPS15 averages
        // separately.
        double tps1 = MathUtility.round(Globals.TPS1.getAverage(), 1);
        double tps5 = MathUtility.round(Globals.TPS5.getAverage(), 1);
        double tps15 = MathUtility.round(Globals.TPS15.getAverage(), 1);
        class_124 color1, color5, color15;

        if (tps1 >= 18.0) {
            color1 = class_124.field_1060;
        } else if (tps1 >= 15.0) {
            color1 = class_124.field_1061;
        } else {
            color1 = class_124.field_1079;
        }

        if (tps5 >= 18.0) {
            color5 = class_124.field_1060;
        } else if (tps5 >= 15.0) {
            color5 = class_124.field_1061;
        } else {
            color5 = class_124.field_1079;
        }

        if (tps15 >= 18.0) {
            color15 = class_124.field_1060;
        } else if (tps15 >= 15.0) {
            color15 = class_124.field_1061;
        } else {
            color15 = class_124.field_1079;
        }

        // Gives three space-separated values, each preceded by its own class_124 value.
        return color1 + "" + tps1 + " " + color5 + tps5 + " " + color15 + tps15;
    }

}
