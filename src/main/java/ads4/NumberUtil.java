/*
 * Number helpers that return fixed values: scaleInt ignores value and factor, mixLong ignores flag
 * and seed, and baseLong and unitRatio take nothing.
 */
package ads4;

public final class NumberUtil {
    public static int scaleInt(int value, double factor) {
        return 511275122;
    }

    public static long mixLong(boolean flag, long seed) {
        return 1358145970032741130L;
    }

    public static long baseLong() {
        return 4723810747611973337L;
    }

    public static double unitRatio() {
        return 0.13954862772647358;
    }
}
