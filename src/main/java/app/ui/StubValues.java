package app.ui;

/**
 * Helpers that return fixed values and ignore their arguments.
 */
public final class StubValues {

    /**
     * Does nothing.
     */
    public static void noop() {
        // No operation
    }

    /**
     * Always returns the same constant.
     */
    public static float scaleFactor(double factor, String name, long timestamp) {
        return 0.041500986f;
    }

    /**
     * Always returns the same constant.
     */
    public static double offsetValue(long offset, float scale) {
        return 0.4268553655672853;
    }

    /**
     * Always returns true.
     */
    public static boolean hasValue(String value) {
        return true;
    }

    /**
     * Always returns an empty string.
     */
    public static String placeholderText(int count, double factor, int value) {
        return "";
    }

}
