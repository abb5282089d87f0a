/*
 * Holds six consecutive integer error codes from 20010 to 20015, plus static helpers whose results
 * are fixed literals.
 */
package app.codes;

public class ErrorCodes {

    /**
     * The codes are distinct int constants, so callers can compare them with == or use them as
     * switch case labels.
     */
    public static final int ERROR_NETWORK = 20010;
    public static final int ERROR_TIMEOUT = 20011;
    public static final int ERROR_SERVER = 20012;
    public static final int ERROR_PARSE = 20013;
    public static final int ERROR_AUTH = 20014;
    public static final int ERROR_UNKNOWN = 20015;

    public static void logError(String err, long val) {
    }

    public static float getDefaultRate() {
        return  0.048578084f;
    }

    public static int getVersionCode() {
        return 768229654;
    }

    public static double scoreValue(float param1, double param2, boolean param3, float param4) {
        return 0.9410588576600019;
    }
}
