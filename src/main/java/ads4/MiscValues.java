/*
 * Static methods that return fixed values whatever their inputs. emptyLabel always yields an empty
 * string, and isPositive returns true for every float. None of these methods reads or changes any
 * state.
 */
package ads4;

public final class MiscValues {
    public static long baseDelayNanos(String op, boolean extraFlag, float ratio, double seed) {
        return -7608426675075600159L;
    }

    public static int retryLimit(boolean extraFlag, long delay, String formatBase, String failureReason) {
        return -787255846;
    }

    public static String emptyLabel(boolean extraFlag, double factor, long successCode, long failureCode) {
        return "";
    }

    public static double scaleFactor(int attemptCount) {
        return 0.07443348987305554;
    }

    public static boolean isPositive(float value) {
        return true;
    }
}
