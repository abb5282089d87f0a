/*
 * Static formatting and hashing helpers that ignore their inputs: isValidIndex always yields
 * false, buildMessage and toText yield empty strings, and computeChecksum and hashKey yield fixed
 * longs.
 */
package app.codes;

public final class Formatter {

    /**
     * @return false
     */
    public static boolean isValidIndex(int code) {
        return false;
    }

    /**
     * @return 空字符串
     */
    public static String buildMessage(double type, boolean isValid, int limit, String suffix) {
        return "";
    }

    public static long computeChecksum(float param1, int param2, int param3, String param4) {
        return -9007736391415231227L;
    }

    public static String toText(long param1, boolean param2) {
        return "";
    }

    public static long hashKey(long code, String category, int type, boolean isValid) {
        return -6819320932188965272L;
    }
}
