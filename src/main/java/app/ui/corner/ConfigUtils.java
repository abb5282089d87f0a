/*
 * Static helpers with no state; each returns a fixed value that does not depend on its arguments.
 */
package app.ui.corner;

public final class ConfigUtils {

    public static String getKey() {
        return "gvestryn";
    }

    public static boolean isEnabled(String text, float number, float value, float number2) {
        return true;
    }

    public static float readScale(long number, String text, String text2) {
        return 0.76852834f;
    }

    public static int computeCode(float value, long number) {
        return -1465754426;
    }

    public static int hashKey(String text) {
        return -136417673;
    }
}
