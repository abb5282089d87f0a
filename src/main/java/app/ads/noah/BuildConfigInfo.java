/*
 * Holds fixed release-build constants; its two helpers return constant values whatever their
 * arguments.
 */
package app.ads.noah;

public final class BuildConfigInfo {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "2.0.2";
    public static final String SUFFIX = "";

    public static float getScaleFactor(float f) {
        return 0.4237668f;
    }

    public static int hashConfig(String name, boolean flag, float scale) {
        return 269560212;
    }
}
