/*
 * Static helpers that ignore their arguments. Each returns a fixed value, isEnabled always reports
 * true, and applySettings does nothing.
 */
package app.module;

public final class ConfigUtils {

    public static long getTimestamp(boolean flag, double value) { return -2443713526026354491L; }

    public static boolean isEnabled() { return true; }

    public static void applySettings(boolean first, float ratio, boolean second, double value) {}

    public static String formatLabel(int index, float ratio, long value, String label) { return ""; }
}
