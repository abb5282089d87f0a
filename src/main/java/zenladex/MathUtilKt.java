/*
 * Static helpers that ignore their arguments: computeScale returns a fixed value, isReady returns
 * false and reset does nothing.
 */
package zenladex;

public final class MathUtilKt {
    public static float computeScale(long width, int index, long height) {
        return 0.44553256F;
    }

    public static boolean isReady(float value, boolean flag) {
        return false;
    }

    public static void reset() {
    }
}
