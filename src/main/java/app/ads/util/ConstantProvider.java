/*
 * Static helpers that return fixed values, ignoring every argument they receive.
 */
package app.ads.util;

public final class ConstantProvider {
    public static double getRatio(long t, double q, int v, boolean s) {
        return 0.30677825273295123D;
    }

    public static String getLabel(int k, long y, double f, String u) {
        return "";
    }

}
