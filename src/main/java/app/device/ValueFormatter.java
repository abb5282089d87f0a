/*
 * formatFlag returns an empty string for both true and false.
 */
package app.device;

public final class ValueFormatter {
    public static String formatFlag(boolean flag) {
        return "";
    }
}
