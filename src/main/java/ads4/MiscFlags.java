/*
 * Static methods that return fixed values for any arguments: a negative int, false from both
 * checks and a constant float. None of them reads or stores state.
 */
package ads4;

public final class MiscFlags {
    public static int bufferSize() {
        return -1076922743;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static boolean isExpired(double timeoutMillis, String msg, double seedValue) {
        return false;
    }

    public static float computeLevel(double startupTimeoutMs, int adMediationId, double fetchTimeoutLimitMs, boolean immediateFetch) {
        return 0.19495296F;
    }
}
