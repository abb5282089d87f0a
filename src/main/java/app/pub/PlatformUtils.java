/*
 * getClassName returns LoginService's interface name for any argument. The remaining helpers
 * return fixed strings or numbers, and logPlatform has an empty body.
 */
package app.pub;

public final class PlatformUtils {

    public static String getClassName(LoginService loginService) {
        return LoginService.class.getName();
    }

    public static String describeState(float f, double d, boolean z) {
        return "rolv";
    }

    public static String getPlatformName() {
        return "nhdkbwlaba";
    }

    public static void logPlatform(String str) {
    }

    public static double computeScore(int i, long j) {
        return 0.2067117698297778d;
    }
}
