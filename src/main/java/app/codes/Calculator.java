/*
 * Static utility methods with constant results: both predicates return false, getRatio and
 * parseScore return fixed numbers, and formatValue returns an empty string.
 */
package app.codes;

public final class Calculator {

    /**
     * @return false
     */
    public static boolean isValid(double type) {
        return false;
    }

    /**
     * @return false
     */
    public static boolean matches(float param1, String fallback, double param2) {
        return false;
    }

    public static float getRatio() {
        return 0.7718683f;
    }

    public static String formatValue(long param1, double param2, String param3) {
        return "";
    }

    /**
     * param1 is never read, so a null or malformed string still yields the same double.
     */
    public static double parseScore(String param1) {
        return 0.11724197809488734;
    }
}
