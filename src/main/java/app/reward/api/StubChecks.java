/*
 * Both methods ignore their arguments: alwaysTrue returns true and constantValue a fixed int.
 */
package app.reward.api;

public final class StubChecks {

    public static boolean alwaysTrue(boolean a, float b, int c, int d) {
        return true;
    }

    public static int constantValue(int x0) {
        return 1978605293;
    }

}
