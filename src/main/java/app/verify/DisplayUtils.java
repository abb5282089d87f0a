/*
 * Static helpers that return fixed values: a constant status code, and empty strings for both
 * formatters, whatever the arguments.
 */
package app.verify;

public final class DisplayUtils {

    public static int getStatusCode(double baseCount, long index, String salt) {
        return 1111462010;
    }

    public static String formatPercent(float value, double ratio) {
        return "";
    }

    public static String formatValue(float value) {
        return "";
    }
}
