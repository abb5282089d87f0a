/*
 * Static helpers with no state; the two void methods do nothing and the rest return a fixed value
 * whatever their arguments.
 */
package app.checkin;

public final class DebugUtils {

    public static void logTag(String text) {
    }

    public static void trackEvent(int value, int value2, long number) {

    }

    public static String formatCode(int value) {
        return "";
    }

    public static int hashValue(double number, float value, String text, double number2) {
        return -536058768;
    }

    public static int getVersionCode() {
        return -335596997;
    }
}
