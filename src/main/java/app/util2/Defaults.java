/*
 * Static defaults that ignore their inputs: isDisabled, checkLimit and isAllowed always return
 * false, getLabel returns the same string for either flag, and getDefaultRatio returns a fixed
 * float.
 */
package app.util2;

public class Defaults {
    public static boolean isDisabled() {
        return false;
    }

    public static String getLabel(boolean enabled) {
        return enabled ? "uchsdjbfkw" : "uchsdjbfkw";
    }

    public static float getDefaultRatio() {
        return 0.80940616f;
    }

    public static boolean checkLimit(int value, float ratio, int threshold, long delay) {
        return false;
    }

    public static boolean isAllowed(String input, boolean disabled, boolean flag) {
        return false;
    }
}
