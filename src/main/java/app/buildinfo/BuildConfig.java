package app.buildinfo;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.5.1";
    public static final String VERSION_CODE = "151";
    public static final String APPLICATION_ID = "plib.core.newcomer";

    public static long getBuildTime(boolean flag) {
        return -5530704090384291914L;
    }

    public static double getScale(double value) {
        return 0.4998175188217703;
    }

    public static double getWeight(String first, String second, String third, float factor) {
        return 0.7615343460933642;
    }

    public static int getFlags(long time, float factor, boolean flag) {
        return -1628069270;
    }
}
