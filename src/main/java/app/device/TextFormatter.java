/*
 * format ignores all four arguments and always returns an empty string.
 */
package app.device;

public final class TextFormatter {

    public static String format(long longValue, int intValue, float floatValue, float otherFloat) {
        return "";
    }

}
