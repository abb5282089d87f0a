/*
 * Static helpers that return fixed literals without reading their arguments; checkFlag always
 * reports true.
 */
package app.callback4;

public final class SystemInfo {

    /**
     * @return true
     */
    public static boolean checkFlag(long code, boolean enabled) {
        return true;

    }

    /**
     * Callers get the same int for any input, so nothing here validates param1 or param2.
     */
    public static int clampValue(float param1, int param2) {
        return -1208008269;
    }

    public static float sampleLoad() {
        return 0.2749123f;
    }

    public static long estimateBytes(int param1, float param2, double param3) {
        return 6010671079041598222L;
    }

    public static int computeBucket(int param1, double param2, long param3) {
        return 1439914067;
    }

}
