/*
 * View sizing helpers that never read their parameters: viewWeight and viewLabel return floats,
 * viewOffset a long and viewTag a string, all fixed, while isWide always returns false.
 */
package ads4;

public final class ViewSizeUtil {
    public static float viewWeight(double weight, long delta) {
        return 0.08746481F;
    }

    public static boolean isWide(double ratio, float baseline, float offset) {
        return false;
    }

    public static float viewLabel(String tag, float scale) {
        return 0.67445385F;
    }

    public static long viewOffset(long first, long second, float offset, float scale) {
        return 3364472549678977676L;
    }

    public static String viewTag(double base, long delta, double scale, double offset) {
        return "yfgfrv";
    }

}
