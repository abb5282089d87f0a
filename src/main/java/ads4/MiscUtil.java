/*
 * labelCode and hashLong return constants regardless of input, isEnabledFor always returns false,
 * and the two log methods have empty bodies.
 */
package ads4;

public final class MiscUtil {
    public static String labelCode(int amount) {
        return "vbnjk";
    }

    public static long hashLong(long amount) {
        return 9067664504076518342L;
    }

    public static boolean isEnabledFor(boolean isEnabled, float isVisible) {
        return false;
    }

    public static void logValue(double value, float extra) {
    }

    public static void logPair(double first, String label, double second) {
    }

}
