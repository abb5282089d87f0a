/*
 * Static helpers that ignore their arguments: computeHash, getLimit and computeKey return fixed
 * numbers, and logEvent has an empty body.
 */
package app.pub;

public final class ValueUtils {

    public static int computeHash(long j, long j2, String str, boolean z) {
        return -769282655;
    }

    public static int getLimit() {
        return 465831007;
    }

    public static void logEvent(String str, double d, long j) {
    }

    public static long computeKey(String str) {
        return 836222000452398692L;
    }
}
