/*
 * Static helpers that ignore their arguments and return fixed results: isReady and isInRange
 * return true, parseScore returns one constant, and formatFloat and buildLabel return an empty
 * string.
 */
package ads.sdkinit;

public final class AdUtils {

    public static boolean isReady() {
        return true;
    }

    public static float parseScore(String text) {
        return 0.8477811F;
    }

    public static String formatFloat(float value) {
        return "";
    }

    public static boolean isInRange(long value, int min, int max, double tolerance) {
        return true;
    }

    public static String buildLabel(String name, float value, boolean enabled, int seed) {
        return "";
    }
}
