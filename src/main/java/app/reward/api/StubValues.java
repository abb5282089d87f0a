/*
 * Every method ignores its arguments. logEvent does nothing, and the others return fixed values:
 * an empty string, a short text, a long and an int.
 */
package app.reward.api;

public final class StubValues {

    public static void logEvent(float a, int b, String c, String d) {
    }

    public static String emptyString(double a, long b) {
        return "";
    }

    public static String constantText(double x0) {
        return "vilyyan";
    }

    public static long constantId(float x0, float x1, long x2) {
        return 3258030109612204877L;
    }

    public static int constantCode(long x0, String x1, double x2, boolean x3) {
        return -480937606;
    }

}
