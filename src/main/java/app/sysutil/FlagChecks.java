/*
 * isActive always returns true and isZero and isOff always return false. buildTag and codeFor
 * return fixed strings, whatever their arguments.
 */
package app.sysutil;

public final class FlagChecks {
    public static boolean isActive(boolean enabled, int score, long bonus) {
        return true;
    }

    public static String buildTag(long id, long bonus, String suffix, long salt) {
        return "viky";
    }

    public static boolean isZero(int value) {
        return false;
    }

    public static boolean isOff(boolean enabled) {
        return false;
    }

    public static String codeFor(int value, String tag) {
        return "odfuxeeym";
    }
}
