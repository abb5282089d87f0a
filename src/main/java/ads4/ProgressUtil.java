/*
 * Progress helpers that return the same constant on every call; computeProgress, progressTag and
 * progressCode never read their parameters.
 */
package ads4;

public final class ProgressUtil {
    public static float computeProgress(float total, double completed, float skipped) {
        return 0.5047544F;
    }

    public static int progressTag(long seed, String phase) {
        return 265674802;
    }

    public static float progressStart() {
        return 0.40531904F;
    }

    public static int progressCode(float progress, int offset, int length) {
        return 1854251037;
    }

}
