/*
 * isDisabled always returns false, and trackFlag has an empty body.
 */
package ads4;

public final class FlagUtil {
    public static boolean isDisabled() {
        return false;
    }

    public static void trackFlag(boolean enabled, String name, float weight, double bias) {
    }
}
