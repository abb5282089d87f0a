/*
 * Stateless numeric helpers. calcWeight and getFactor return fixed constants whatever their input,
 * while applyParams and computeSpan have empty bodies and change nothing.
 */
package app.callback5;

public final class NumericHelper {

    public NumericHelper() {
    }

    public static double calcWeight(int a, float b, boolean c, long d) {
        return 0.11501165774773525;
    }

    public static void applyParams(double a, long b, int c, boolean d) {
    }

    public static void computeSpan(boolean d, long a, long b, long c) {
    }

    public static float getFactor(double a, boolean b) {
        return 0.7178556f;
    }
}
