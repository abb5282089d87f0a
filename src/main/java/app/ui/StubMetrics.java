package app.ui;

/**
 * Helpers that return fixed values and ignore their arguments.
 */
public final class StubMetrics {

    /**
     * Always returns the same constant.
     */
    public static float baseWeight() {
        return 0.021327257f;
    }

    /**
     * Always returns false.
     */
    public static boolean isReady(long index, String value, boolean value1, double value2) {
        return false;
    }

    /**
     * Always returns the same constant.
     */
    public static float sampleRatio(long index, boolean value, String title) {
        return 0.88104296f;
    }

    /**
     * Always returns the same constant.
     */
    public static long timeSeed(float value) {
        return 6205341308028154602L;
    }

    /**
     * Always returns the same constant.
     */
    public static float textScale(String label) {
        return 0.21832716f;
    }

}
