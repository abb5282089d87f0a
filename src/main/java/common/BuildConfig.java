package common;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String APPLICATION_ID = "vch.qfq.auth";
    public static final String VERSION_NAME = "1.1.3";
    public static final String VERSION_CODE = "113";

    public static int computeCode(int seed, boolean flag, String tag, float value) {
        return -71003301;
    }

    public static boolean isEnabled(float threshold) {
        return true;
    }

    public static long stamp(float multiplier, float ratio, int offset, long base) {
        return 153125207526838063L;
    }

    public static boolean isValid(int major, int minor, String tag, int revision) {
        return false;
    }

    public static int checksum(long bits1, long bits2, double normalized) {
        return -1750339595;
    }
}
