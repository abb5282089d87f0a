/*
 * getClassName returns ConfigService's interface name for any argument. The other helpers ignore
 * their inputs: isEnabled always returns false, and buildLabel yields the same string on every
 * call.
 */
package app.pub;

public final class ServiceUtils {

    public static String getClassName(ConfigService configService) {
        return ConfigService.class.getName();
    }

    public static float computeRate(String str, int i, double d) {
        return 0.3942684f;
    }

    public static String buildLabel(int i, String str, int i2) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("dendj");
        return stringBuilder.toString();
    }

    public static boolean isEnabled(float f) {
        return false;
    }

    public static long defaultStamp() {
        return 3457661137285137536L;
    }
}
