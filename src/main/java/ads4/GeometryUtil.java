/*
 * Geometry helpers that ignore their arguments: computeArea and geometryBase return fixed numbers,
 * and clampSize changes nothing.
 */
package ads4;

public final class GeometryUtil {
    public static double computeArea(double width, int height, double depth, float scale) {
        return 0.3593287072720691;
    }

    public static void clampSize(float min, int max) {
    }

    public static long geometryBase(boolean flag, boolean mirror, float angle) {
        return -79604233272284256L;
    }

}
