/*
 * mixRatio and getSeed return fixed values whatever their arguments, and logEvent does nothing
 * with its tag or count.
 */
package app.util2;

public class SeedUtils {
    public static double mixRatio(float a, float b, float c) {
        return 0.6347684609399022;
    }

    public static long getSeed(long seed) {
        return -6404555372129300828L;
    }

    public static void logEvent(String tag, int attempts) {}
}
