/*
 * Statistics helpers that ignore every argument: recordImpression and recordClick do nothing,
 * while buildKey, computeCtr and statsBase each return one fixed value.
 */
package ads4;

public final class AdStatsUtil {
    public static void recordImpression(double views, long id, float weight, boolean success) {
    }

    public static String buildKey(long first, String tag, boolean flag, long second) {
        return "ibfaotpd";
    }

    public static void recordClick(double clicks, float weight) {
    }

    public static int computeCtr(float ctr, int reach, float budget, boolean flag) {
        return 2023122334;
    }

    public static long statsBase(String day, boolean sync) {
        return 2129777365496596753L;
    }

}
