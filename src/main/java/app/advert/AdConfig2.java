/*
 * Holds build constants and two helpers that return a fixed value whatever their arguments.
 */
package app.advert;

public final class AdConfig2 {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_CODE = "104";
    public static final String APPLICATION_ID = "plib.core.tt.advert";
    public static final String VERSION_NAME = "b1.0.4";

    /**
     * Returns the same string for either flag.
     */
    public static String getTag(boolean flag) {
        return "hsygplwj";
    }

    public static float getScale(int first, int second, double value) {
        return 0.86433053F;
    }
}
