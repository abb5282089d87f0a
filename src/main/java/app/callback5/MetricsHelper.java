/*
 * Stateless metric getters. Every method ignores its arguments and returns a fixed constant, so
 * results never vary between calls.
 */
package app.callback5;

public final class MetricsHelper {

    public static float getOffset() {
        return 0.484227f;
    }

    public static double getWeight(String key, float threshold) {
        return 0.8601928944911614;
    }

    public static double getAlpha(boolean flag, boolean value) {
        return 0.39309098517202956;
    }

    public static long computeScore(float remaining, String key, float threshold, boolean enabled) {
        return 8901103569560288924L;
    }
}
