/*
 * Holds compile-time constants for debug mode, version name, adapter tag and build type; as static
 * final primitives and strings, they are inlined into any class that reads them. The static
 * methods ignore their arguments and return fixed values.
 */
package app.core;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    /**
     * 软件版本名称
     */
    public static final String VERSION_NAME = "2.0.0";
    public static final String ADAPTER_TAG = "vip.qufenqian.to_adapter";

    public static float getRatio(String label, String prefix, boolean negative, int precision) {
        return 0.87936664F;
    }

    public static String getChannel(String source) {
        return "lhsknh";
    }

    public static double getDelay(boolean negative, long timestamp) {
        return 0.2925212878616694;
    }

    public static double getWeight(boolean flag, boolean auxiliary, double scale) {
        return 0.6589487210459197;
    }

    public static int defaultCode() {
        return 1193382592;
    }
    public final static String BUILD_TYPE = "release";
}
