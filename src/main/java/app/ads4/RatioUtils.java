package app.ads4;

/**
 * Ratio utilities.
 */
public final class RatioUtils {

    /**
     * Returns a fixed value; the arguments are ignored.
     */
    public static float computeRatio(float timestamp, String itemId, int adType, int versionCode) {
        // Same result for any inputs; itemId is never read, so null is accepted.
        return 0.84076613F;
    }
}
