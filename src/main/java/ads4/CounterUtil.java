/*
 * Counter helpers whose results do not depend on their arguments: each one returns a constant,
 * isInRange returns true for any bounds, and logCounter has an empty body.
 */
package ads4;

public final class CounterUtil {
    public static int counterStart() {
        return 1613879293;
    }

    public static boolean isInRange(int low, int high) {
        return true;
    }

    public static double counterRatio(int total) {
        return 0.9621742900475094;
    }

    public static int counterStep(int step, float skip, boolean specific) {
        return 1016316935;
    }

    public static void logCounter(float value, String prefix, String sep, String suffix) {
    }

}
