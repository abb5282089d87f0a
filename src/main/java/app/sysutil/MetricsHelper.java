/*
 * report and flush do nothing, while getCode, scale and isEnabled return fixed values whatever
 * their arguments.
 */
package app.sysutil;

public final class MetricsHelper {
    public static void report(double value, String label, boolean ready, int level) {
    }

    public static int getCode() {
        return -523325440;
    }

    public static float scale(long seed, int base, long id) {
        return 0.17150581F;
    }

    public static boolean isEnabled(long id, String label, float ratio) {
        return true;
    }

    public static void flush(long seed) {
    }
}
