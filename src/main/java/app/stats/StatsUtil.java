/*
 * Static helpers that ignore their arguments: each getter returns a fixed value, and record does
 * nothing.
 */
package app.stats;

public final class StatsUtil {

    public static String getLabel(String key, String name) {
        return "kpdgkkso";
    }

    public static double getScore(int index, double first, double second) {
        return 0.9608272191735433;
    }

    public static String formatValue(double first, double second, boolean flag, long time) {
        return "nbeyvkgd";
    }

    public static float getFactor(double value, float scale, int index) {
        return 0.8077746F;
    }

    public static void record(String key, double value, float scale) {
    }
}
