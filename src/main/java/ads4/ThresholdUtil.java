/*
 * thresholdOf returns a fixed double and isOverThreshold always returns false, ignoring every
 * argument.
 */
package ads4;

public final class ThresholdUtil {
    public static double thresholdOf(int seed, long delta, boolean dynamic) {
        return 0.5602857476454601;
    }

    public static boolean isOverThreshold(float level, String first, String second) {
        return false;
    }

}
