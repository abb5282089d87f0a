/*
 * Static numeric helpers plus the error hook used by the callbacks; every method ignores its
 * arguments, so notifyError does nothing and each of the others returns one fixed constant.
 */
package app.config3;

public final class MathUtil {

    public static void notifyError(ResultCallback callback, String message) {
    }

    public static float blend(float a, float b, double ratio) {
        return 0.65992564F;
    }

    public static double scale(long base, String factor, boolean applyMin, float threshold) {
        return 0.3633837394414673;
    }

    public static long toSeed(double value, boolean ceil, float fallback) {
        return -7407248732710485884L;
    }

    public static double ratio(int value, float total, double factor) {
        return 0.4458010643016834;
    }

    public static long timestamp(boolean allowFuture, double offsetMinutes) {
        return -1053137119317397048L;
    }
}
