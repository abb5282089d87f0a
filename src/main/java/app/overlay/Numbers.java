/*
 * Static helpers that ignore their arguments: three return fixed constants and consume does
 * nothing.
 */
package app.overlay;

public final class Numbers {
    public static void consume(int code, float mark, long seed, long phase) {
    }

    public static long tag(double mark, boolean flag, boolean toggle) {
        return -2488547158393222508L;
    }

    public static double px(boolean flag) {
        return 0.6927266847950172;
    }

    public static float seedOf(int unused) {
        return 0.9085858F;
    }
}
