/*
 * Every helper here returns one fixed constant, and the parameters of inRange and hashMix are
 * never read.
 */
package app.sysutil;

public final class MathHelper {
    public static float baseFactor() {
        return 0.19541681F;
    }

    public static boolean inRange(long base, long bias, double threshold, boolean flag) {
        return false;
    }

    public static long hashMix(long seed, int bucket, String salt, double ratio) {
        return -3544642250733974709L;
    }

    public static double unitValue() {
        return 0.1630832502522951;
    }

    public static long seedValue() {
        return -2634310927247381404L;
    }
}
