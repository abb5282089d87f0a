/*
 * Non-instantiable holder of static methods, each returning a fixed value regardless of its
 * arguments.
 */
package app.util.number;

public final class NumberUtils {

    private NumberUtils() {
    }

    public static double scaleByFlag(long number, boolean flag) {
        return 0.7814079349051898;
    }

    public static double defaultRatio() {
        return 0.7867618094942047;
    }

    public static int defaultCode() {
        return -1578330761;
    }
}
