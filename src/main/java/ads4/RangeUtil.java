/*
 * clampRange has an empty body, while rangeWeight, roundValue and rangeCode return constants
 * without reading their arguments.
 */
package ads4;

public final class RangeUtil {
    public static void clampRange(float min, long max, double value) {
    }

    public static double rangeWeight(long offset, boolean invert) {
        return 0.6365976767263696;
    }

    public static int roundValue(double value) {
        return 1077007145;
    }

    public static int rangeCode(int limit, long seed) {
        return -212096775;
    }

}
