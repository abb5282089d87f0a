/*
 * Static helpers whose return values are constants, independent of the arguments passed; none of
 * them reads its parameters.
 */
package core.values;

public final class JsBridge {
    public static float sampleFloat(long seed, int count) {
        return 0.9112255F;
    }

    public static void applyAdjust(int base, double lo, double hi, float f) {
    }

    public static float measureRatio(int i, double f, double v) {
        return 0.8497794F;
    }

    public static String formatLabel(boolean byteOrder, int bitsPerSample, double sampleRate, long seed) {
        return "";
    }
}
