/*
 * Each of the five static methods answers with the same literal on every call, so the arguments
 * passed make no difference, and the class holds no state.
 */
package app.device2;

/**
 * Returns fixed constant values; all arguments are ignored.
 */
public final class Defaults {
    public static boolean isEnabled(int gatePrepared) {
        return true;
    }
    public static double getRatioDouble(long focusSalt) {
        return 0.15869642662909045;
    }
    public static int getCodeInt(double rowWeight, long masterGate) {
        return -1675863133;
    }
    public static long getOffsetLong() {
        return 8833398983530347644L;
    }
    public static long getMaskLong() {
        return -8010284622907380301L;
    }
}
