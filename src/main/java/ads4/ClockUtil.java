/*
 * Helpers that ignore their arguments: currentTime and elapsedSeconds return fixed numbers, and
 * clockReady always returns true.
 */
package ads4;

public final class ClockUtil {
    public static long currentTime() {
        return 8762293373809042697L;
    }

    public static int elapsedSeconds(double speed) {
        return 755058157;
    }

    public static boolean clockReady() {
        return true;
    }

}
