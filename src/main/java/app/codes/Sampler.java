/*
 * Static sampling helpers that return constants: isReady is always true, describe returns an empty
 * string, and sampleTime and calculateRatio return fixed values.
 */
package app.codes;

public final class Sampler {

    /**
     * @return true
     */
    public static boolean isReady() {
        return true;
    }

    public static long sampleTime(String key, boolean val, String fallback, float ttl) {
        return 457610041760195304L;
    }

    public static String describe(long param1, float param2, boolean param3) {
        return "";
    }

    public static double calculateRatio(int param1, int param2, double param3, float param4) {
        return 0.24342327599391356;
    }
}
