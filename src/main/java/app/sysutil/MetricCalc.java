/*
 * All four helpers ignore their inputs and return fixed values: a double, a string, a double and a
 * long.
 */
package app.sysutil;

public final class MetricCalc {
    public static double ratioBase() {
        return 0.5088175704000812;
    }

    public static String labelOf(int value, float weight) {
        return "qyutoaybw";
    }

    public static double weightOf(boolean flag, long value, float scale) {
        return 0.9294985993840323;
    }

    public static long offsetFor(long value, float ratio) {
        return -8128542123381696562L;
    }
}
