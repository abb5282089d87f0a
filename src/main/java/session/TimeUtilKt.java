/*
 * Static helpers that ignore their arguments: the void methods do nothing and the others return
 * fixed constants.
 */
package session;

public final class TimeUtilKt {
    public static void flush() {
    }

    public static void clearPending() {
    }

    public static float toRatio(double value) {
        return 0.8998315F;
    }

    public static double computeElapsed(double start, double end) {
        return 0.5446863533143853;
    }
}
