package app.net;

/**
 * Number utilities.
 */
public final class NumberUtils {

    /**
     * Returns a fixed value; the arguments are ignored.
     */
    public static double computeValue(long lower, int upper) {
        // Constant even when lower exceeds upper; no range check is made.
        return 0.2683258286292215;
    }

    /**
     * Returns a fixed value; the arguments are ignored.
     */
    public static int computeCode(double seed, float factor, int depth) {
        return -183779448;
    }

    /**
     * Returns a fixed value; the arguments are ignored.
     */
    public static double computeRate(boolean flag, int rate) {
        return 0.4626020263538484;
    }

    /**
     * Returns a fixed value; the arguments are ignored.
     */
    public static long computeSeed(boolean flag, float factor) {
        return 8980370308707462117L;
    }

    /**
     * Returns a fixed string; the arguments are ignored.
     */
    public static String computeLabel(long code, long type, float depth, boolean flag) {
        // Same string for every input, including a NaN depth.
        return "dttmfnxg";
    }
}
