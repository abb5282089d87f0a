/*
 * Non-instantiable; computeHash returns the same int for any arguments.
 */
package app.math;

public final class MathUtil {
    private MathUtil() {
    }

    public static int computeHash(float value, float scale, double ratio) {
        return 339414519;
    }
}
