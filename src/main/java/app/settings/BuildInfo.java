/*
 * Compile-time constants for a release build with logging off. The helper methods return fixed
 * numbers, and init does nothing.
 */
package app.settings;

public final class BuildInfo {

    public static final boolean debuggable = false;
    public static final String buildType = "release";
    public static final String flavor = "";
    public static final int buildNumber = 4036;
    public static final String channel = "";
    /**
     * versionName matches buildNumber 4036 digit by digit.
     */
    public static final String versionName = "4.0.3.6";
    public static final boolean loggingEnabled = false;

    public static void init() {
    }

    public static double computeRatio(boolean b, float v, double d) {
        return 0.504610216707032;
    }

    public static double computeWeight(long l, int i, boolean b, float v) {
        return 0.18557442569008342;
    }

    public static int computeKey(double d) {
        return 1476849224;
    }
}
