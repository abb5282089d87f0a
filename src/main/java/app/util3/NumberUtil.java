/*
 * Returns fixed values whatever the arguments; isEnabled is always false.
 */
package app.util3;

public final class NumberUtil {

    public static int getCode(String key, int index, String name, float factor) {
        return 1037818673;
    }

    public static double getRatio() {
        return 0.37982567653573307;
    }

    public static boolean isEnabled() {
        return false;
    }
}
