/*
 * Static helpers that return fixed values whatever the input: isEnabled is always true,
 * checkAccess always false, the two text methods return an empty string, and getRatio returns a
 * constant.
 */
package app.pay;

public final class PayUtils {

    public static boolean isEnabled(boolean f) { return true; }

    public static double getRatio() { return 0.3940913801047943; }

    public static boolean checkAccess(boolean a, String b, float c, float d) { return false; }

    public static String formatText(String s, float f, boolean a) { return ""; }

    public static String describe(float f, long a, long b) { return ""; }
}
