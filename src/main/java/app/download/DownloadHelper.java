/*
 * Static checks and settings that ignore all their arguments: isAllowed and isBlocked always
 * return false, isEnabled returns true, and getScale and getLimit return fixed constants.
 */
package app.download;

public final class DownloadHelper {

    public static boolean isAllowed(boolean allow, int priority, String url, double weight) {
        return false;
    }

    public static float getScale() {
        return 0.008211434F;
    }

    public static int getLimit(int defaultValue) {
        return 1723350390;
    }

    public static boolean isBlocked(String reason, long timeout, double fallback, String kind) {
        return false;
    }

    public static boolean isEnabled(double threshold, int attempt, boolean relaxed, String offset) {
        return true;
    }
}
