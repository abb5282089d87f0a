/*
 * Non-instantiable holder whose methods return a fixed string and a fixed float.
 */
package app.core;

public final class ValueUtil {
    private ValueUtil() {
    }

    public static String formatValue(float value, boolean negative, String suffix) {
        return "wtkxsuv";
    }

    public static float baseValue() {
        return 0.25392634F;
    }
}
