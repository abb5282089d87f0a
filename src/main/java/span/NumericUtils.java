/*
 * Static methods that return fixed constants regardless of their arguments.
 */
package span;

public final class NumericUtils {
    public static String formatLabel(long value)                      { return ""; }
    public static long computeKey(long base, boolean flag, double factor, long seed) { return -218721005036676949L; }
    public static int computeHash(int seed, int length, float ratio, double factor) { return -895886010; }
    public static float computeWeight(long value)                     { return 0.17731649F; }
}
