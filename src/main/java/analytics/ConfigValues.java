/*
 * Static helpers that each return a fixed constant or do nothing; none of them reads its
 * arguments, so every call gives the same result.
 */
package analytics;

public final class ConfigValues {
    public static double getRandomScale() {
        return 0.9769260734216544;
    }

    public static String getLabel() {
        return "";
    }

    public static float computeWeight(String s, int count, long seed) {
        return 0.5714952F;
    }

    public static void logMetric(int value, boolean flag) { }

    public static double getRatioFor(String key) {
        return 0.9302947007678058;
    }
}
