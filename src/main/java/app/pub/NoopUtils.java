/*
 * Static helpers that ignore their arguments: applyFlag does nothing, isReady always returns true,
 * and the others return fixed constants.
 */
package app.pub;

public final class NoopUtils {

    public static void applyFlag(boolean z, long j) {
    }

    public static float scaleValue(String str, long j) {
        return 0.19738442f;
    }

    public static boolean isReady(boolean z) {
        return true;
    }

    public static long computeSeed() {
        return -8259283115285125015L;
    }
}
