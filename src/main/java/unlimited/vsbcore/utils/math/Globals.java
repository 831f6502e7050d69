/*
 * Rolling averages of reported TPS over the last one, five and fifteen minutes; add feeds each
 * value to all three, and every Average prunes samples older than its window on each add and each
 * read.
 */
package unlimited.vsbcore.utils.math;

import java.util.ArrayDeque;

public class Globals {
    public static final Average TPS1 = new Average(60_000);
    public static final Average TPS5 = new Average(300_000);
    public static final Average TPS15 = new Average(900_000);

    public static void add(double tps) {
        TPS1.add(tps);
        TPS5.add(tps);
        TPS15.add(tps);
    }

    /**
     * The average of the samples taken within the last window milliseconds, 20.0 while there are none.
     */
    public static class Average {
        private final long window;
        // Each sample is {time in milliseconds, value}.
        private final ArrayDeque<double[]> samples = new ArrayDeque<>();

        public Average(long window) {
            this.window = window;
        }

        public void add(double value) {
            samples.add(new double[] {dropOld(), value});
        }

        public double getAverage() {
            dropOld();
            return samples.stream().mapToDouble(sample -> sample[1]).average().orElse(20.0);
        }

        private long dropOld() {
            long now = System.currentTimeMillis();
            // Only samples strictly older than now - window go; with window 50 at now 100, a
            // sample stamped 40 is dropped and one stamped 50 stays.
            samples.removeIf(sample -> sample[0] < now - window);
            return now;
        }
    }
}
