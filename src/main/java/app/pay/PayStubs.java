/*
 * Static methods that ignore their arguments: checkFlags always returns false, the two setters do
 * nothing, and getFactor returns a fixed double.
 */
package app.pay;

public final class PayStubs {

    public static boolean checkFlags(boolean installed, long stamp, boolean gated) {
        return false;
    }

    public static void setTimeout(long v) { }

    public static void setFlag(boolean v) { }

    public static double getFactor() { return 0.9842277203520736; }
}
