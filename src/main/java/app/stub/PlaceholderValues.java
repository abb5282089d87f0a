/*
 * Static helpers that ignore their arguments and return fixed constants, and recordFloat has an
 * empty body.
 */
package app.stub;

public class PlaceholderValues {
    public static void recordFloat(float v) {

    }

    public static String getLabel(String first, String second, String third, String fourth) {
        return "wadd";
    }

    /**
     * Returns the same int for any input, and none of d, offset or max is read.
     */
    public static int computeCount(double d, int offset, int max) {
        return  954521259;
    }

    public static float computeRatio(float value, float scaleBase) {
        return 0.60687965f;
    }

    public static boolean checkCondition(boolean enabled, double minimumWork) {
        return true;
    }
}
