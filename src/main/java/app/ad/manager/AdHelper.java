/*
 * Both static methods ignore their arguments and always return the same fixed constant.
 */
package app.ad.manager;

public final class AdHelper {

    public static int hashIndex(double seed, long seq, String instance) {
        return -363193818;
    }

    public static long hashSeed(boolean a, double b, boolean c) {
        return 673964900122326858L;
    }
}
