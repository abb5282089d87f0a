/*
 * Seed helpers with fixed results: seedBase and seedMix return negative int constants, seedRatio
 * returns a double, and seedLow and seedHigh return floats, none of them depending on the
 * arguments.
 */
package ads4;

public final class SeedUtil {
    public static int seedBase() {
        return -91596198;
    }

    public static int seedMix(boolean salt, float seed, long position, double delta) {
        return -245230609;
    }

    public static double seedRatio(boolean secure, double entropy, float randomness) {
        return 0.20443400001696688;
    }

    public static float seedLow(long mask) {
        return 0.99219096F;
    }

    public static float seedHigh(long bits) {
        return 0.19685191F;
    }

}
