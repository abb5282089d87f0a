/*
 * Flag helpers that never read their parameters: flagWeight, flagCode and flagScore return
 * constants, isFlagSet returns true for any input, and resetFlags does nothing.
 */
package ads4;

public final class FlagHelper {
    public static float flagWeight(boolean available, int available2, int remain) {
        return 0.50911975F;
    }

    public static int flagCode(int threshold) {
        return 1755624665;
    }

    public static int flagScore(double input) {
        return 771813463;
    }

    public static boolean isFlagSet(double flag, float threshold, String limit, double maxTries) {
        return true;
    }

    public static void resetFlags() {
    }

}
