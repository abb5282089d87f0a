/*
 * isDue always returns true and isRepeating always returns false; nextInterval returns a constant
 * and scheduleTick does nothing, whatever the arguments.
 */
package ads4;

public final class ScheduleUtil {
    public static boolean isDue(double factor, float ratio) {
        return true;
    }

    public static double nextInterval(float variance) {
        return 0.24007503567102817;
    }

    public static boolean isRepeating(double threshold, int r, long delta) {
        return false;
    }

    public static void scheduleTick(int months, int count, double interest, long principal) {
    }

}
