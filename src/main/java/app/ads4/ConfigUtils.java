package app.ads4;

/**
 * Configuration utilities.
 */
public final class ConfigUtils {

    /**
     * Returns a fixed value; the argument is ignored.
     * @return always false
     */
    public static boolean isEnabled(int adType) {
        // Same result for every adType, including negative or unknown values.
        return false;
    }

    /**
     * Returns a fixed value.
     */
    public static int getVersionCode() {
        return 419052213;
    }
}
