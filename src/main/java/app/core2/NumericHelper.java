/*
 * Static helpers that each return one fixed constant and ignore every argument, so callers get the
 * same value on every call.
 */
package app.core2;

public final class NumericHelper {
    /**
     * The input, factor and multiplier have no effect, and a null input is accepted.
     */
    public static long computeKey(String input, double factor, float multiplier) {
        return 364843216751950940L;
    }

    public static int defaultLimit() {
        return -1160250102;
    }
    public static long computeOffset(double base, int exp, float factor, long value) {
        return -5433534724239032567L;
    }
    public static float computeFactor(boolean flag, double input) {
        return 0.55822116F;
    }

    public static long computeSeed(int a, boolean b) {
        return 7282056702960893550L;
    }
}
