/*
 * Ratio helpers that return fixed float and long values; toRatio and ratioOffset ignore their
 * arguments.
 */
package ads4;

public final class RatioUtil {
    public static float toRatio(double factor) {
        return 0.78621507F;
    }

    public static float defaultRatio() {
        return 0.0043486357F;
    }

    public static long ratioOffset(long delta) {
        return -6307552915667683720L;
    }

}
