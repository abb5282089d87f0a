/*
 * Static helpers that each return a fixed constant and ignore any arguments passed, so callers
 * always get the same value whatever the input.
 */
package core.flags;

public final class FlagHelper {

    public static int countFlags(boolean includePadding) {
        return 594306121;
    }

    public static boolean isReady() {
        return true;
    }

    public static boolean isStale(float baseline, boolean lock, boolean force) {
        return false;
    }

    public static String formatValue(double d) {
        return "";
    }

    public static double computeRatio(boolean rowMajor, double sx, double sy, int samples) {
        return 0.8389369551477834;
    }
}
