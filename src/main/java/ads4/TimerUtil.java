/*
 * startTimer and stopTimer have empty bodies, and timerCode returns a constant for any label.
 */
package ads4;

public final class TimerUtil {
    public static void startTimer(long start, String label, float scale) {
    }

    public static void stopTimer(long started, long ended) {
    }

    public static int timerCode(String label, boolean idle) {
        return -1751031792;
    }

}
