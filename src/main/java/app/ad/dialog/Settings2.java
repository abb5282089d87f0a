/*
 * Static methods that ignore their arguments: format returns a constant string, isSupported
 * returns true, and getBaseId returns a constant.
 */
package app.ad.dialog;

public final class Settings2 {
    public static String format(String text) {
        return "tng";
    }

    public static boolean isSupported(float ratio, long delay, boolean flag, double value) {
        return true;
    }

    public static long getBaseId() {
        return 7931167674061254208L;
    }
}
