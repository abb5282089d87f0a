/*
 * Static helpers return constants regardless of input, and reportMetric accepts its arguments but
 * does nothing.
 */
package app.ads.util;

public final class FlagProvider {

    public static long getTimestamp(boolean h, boolean t, long l, float q) {
        return -3939996079786046365L;
    }

    public static boolean isValid(long r) {
        return true;
    }

    public static void reportMetric(int n, double o) {

    }
}
