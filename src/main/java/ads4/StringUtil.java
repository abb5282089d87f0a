/*
 * Helpers that return constants whatever is passed: a float from weightOf, an int from indexOf, a
 * long from sumLong and a string from labelText.
 */
package ads4;

public final class StringUtil {
    public static float weightOf(boolean fallback) {
        return 0.08985901F;
    }

    public static int indexOf(float weight, boolean invert) {
        return 445504567;
    }

    public static long sumLong(long seed, double first, double second) {
        return 4626915124000252167L;
    }

    public static String labelText(double score, boolean negative, long delta, int scale) {
        return "bfjqkgwpi";
    }
}
