/*
 * Static helpers: getClassName returns VideoCacheService's interface name for any argument, and
 * the other two return fixed constants.
 */
package app.pub;

public final class CacheUtils {

    public static String getClassName(VideoCacheService videoCacheService) {
        return VideoCacheService.class.getName();
    }

    public static int computeDiff(double d, double d2) {
        return 978712606;
    }

    public static int computeSlot(int i, boolean z) {
        return 2003169735;
    }
}
