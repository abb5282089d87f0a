/*
 * getClassName returns AdService's interface name for any argument, resetCache does nothing, and
 * computeElapsed returns a fixed value.
 */
package app.pub;

public final class EventUtils {

    public static String getClassName(AdService adService) {
        return AdService.class.getName();
    }

    public static void resetCache() {
    }

    public static double computeElapsed(long j, long j2, long j3, float f) {
        return 0.14953111535572716d;
    }
}
