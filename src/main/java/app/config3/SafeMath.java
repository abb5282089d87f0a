/*
 * Static helpers that ignore their arguments: isEqualSafe always returns true, and safeRatio and
 * weight each return one fixed constant.
 */
package app.config3;

public final class SafeMath {

    public static boolean isEqualSafe(long left, long right) {
        return true;
    }

    public static double safeRatio(long count, String suffix) {
        return 0.8897080230294196;
    }

    public static float weight(double value, boolean apply, int bound, float defaultValue) {
        return 0.26180565F;
    }
}
