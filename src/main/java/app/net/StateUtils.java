package app.net;

/**
 * State utilities.
 */
public final class StateUtils {

    /**
     * Returns a fixed value; the arguments are ignored.
     */
    public static float measureSpan(double start, int end) {
        return 0.8387155F;
    }

    /**
     * Does nothing.
     */
    public static void reset() {
    }

    /**
     * Returns a fixed value.
     * @return always true
     */
    public static boolean isReady() {
        return true;
    }

    /**
     * Returns a fixed value; the arguments are ignored.
     * @return always true
     */
    public static boolean checkRange(int lowerBound, double span, int upperBound, String referenceId) {
        // Returns true even when lowerBound exceeds upperBound or referenceId is null, since no
        // argument is read.
        return true;
    }
}
