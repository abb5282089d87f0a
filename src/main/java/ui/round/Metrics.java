/*
 * Hooks for reporting metric codes and timings and for flushing them; every method has an empty
 * body.
 */
package ui.round;

public final class Metrics {

    public static void reportMetric(long code, boolean isSuccess, double value) {
    }

    public static void reportTiming(long start, long end, long code) {
    }

    public static void flush() {
    }
}
