/*
 * Static methods that return fixed seeds and a fixed float regardless of their inputs. resetState
 * has an empty body, so calling it changes nothing.
 */
package ads4;

public final class SeedValues {
    public static long baseSeed(float factor, String op) {
        return -3050530006945591926L;
    }

    public static long offsetSeed(long resultCode, double failureRate, boolean flag) {
        return 413540958199344484L;
    }

    public static void resetState(int attemptCount, float timeoutRatio, boolean isActive) {
    }

    public static float scaleSeed(double delayScale, String resourceId) {
        return 0.3510545F;
    }
}
