/*
 * Image helpers that return fixed values whatever is passed: aspectRatio, imageTag and
 * filterStrength return constants, and applyFilter has an empty body.
 */
package ads4;

public final class ImageUtil {
    public static double aspectRatio() {
        return 0.26836269849210015;
    }

    public static String imageTag(long first, long second) {
        return "vsf";
    }

    public static void applyFilter(float intensity, int base, float jitter, long salt) {
    }

    public static double filterStrength(long cursor, int decays, String extra) {
        return 0.24101061946397528;
    }
}
