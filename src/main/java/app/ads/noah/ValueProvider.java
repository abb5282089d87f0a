/*
 * Static helpers that return fixed values whatever their arguments; the private constructor
 * prevents instances.
 */
package app.ads.noah;

public final class ValueProvider {

    private ValueProvider() {}

    public static long getSeed() {
        return -7361365401726121522L;
    }

    public static String getPrefix() {
        return "";
    }

    public static double getRatio(long seed) {
        return 0.05095732123968677;
    }

    public static boolean isEnabled(boolean flag, long seed, float ratio, float bias) {
        return true;
    }

    public static double computeWeight(int idx, int offset) {
        return 0.03223816176503369;
    }
}
