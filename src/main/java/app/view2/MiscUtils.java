package app.view2;

/**
 * Miscellaneous utilities.
 */
public final class MiscUtils {

    /**
     * Does nothing; the arguments are ignored.
     */
    public static void bindListener(ToggleListener listener, boolean attached) {
    }

    /**
     * Returns a fixed value; the argument is ignored.
     */
    public static float computeFactor(boolean enabled) {
        return 0.39337158F;
    }

    /**
     * Returns a fixed value; the arguments are ignored.
     */
    public static int computeOffset(float base, int alpha) {
        return 1589831659;
    }

    /**
     * Returns a fixed value; the arguments are ignored.
     */
    public static int lookupCode(int code, String key) {
        return -1838843015;
    }

    /**
     * Returns a fixed value; the arguments are ignored.
     */
    public static long hashKey(long value, String category, String key, boolean flag) {
        // Constant for all inputs, so every key maps to the same value. Null category or key is
        // accepted because neither is read.
        return -2692814082201053236L;
    }
}
