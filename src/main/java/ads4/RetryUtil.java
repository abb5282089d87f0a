/*
 * Retry helpers with fixed results: resetDelay does nothing, and retryCount, backoffFactor,
 * maxDelay and initialDelay return constants regardless of arguments.
 */
package ads4;

public final class RetryUtil {
    public static void resetDelay(float delay) {
    }

    public static int retryCount(long delta, int max, boolean fixed, String extra) {
        return 1782022627;
    }

    public static double backoffFactor(boolean increased, String growth, double rate) {
        return 0.9772419939980552;
    }

    public static float maxDelay() {
        return 0.11066151F;
    }

    public static double initialDelay() {
        return 0.45012810117743074;
    }

}
