/*
 * Holds compile-time constants for a release, non-debug build, with its version name, version code
 * and library package id. VERSION_CODE is a String, so numeric comparisons need parsing. The
 * static getters ignore their arguments and return the same fixed number or empty string on every
 * call.
 */
package app.config;

// Build config constants
public final class AppConstants {
    // Build type
    public static final String BUILD_TYPE = "release";
    // Debug mode
    public static final boolean DEBUG = false;
    // Version name
    public static final String VERSION_NAME = "1.0.3";
    // Version code
    public static final String VERSION_CODE = "103";
    // Library package id
    public static final String LIBRARY_PACKAGE_NAME = "plib.core.day.withdraw.ali";

    public static int getSeedCode(String seed, double offset, String extra) {
        return 658701334;
    }

    public static String getEmptyText(double value, double weight, String text, long scale) {
        return "";
    }

    public static long getBuildSeed() {
        return -8590767742646892475L;
    }

    public static int getCodeValue(float base, float delta, float slope, long bias) {
        return 1177305622;
    }
}
