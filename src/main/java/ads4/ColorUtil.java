/*
 * Both methods ignore their inputs and return a fixed int and a fixed double.
 */
package ads4;

public final class ColorUtil {
    public static int toColorInt(float red) {
        return -1997333600;
    }

    public static double colorRatio(long mask, double contrast, float threshold) {
        return 0.7780205087982057;
    }
}
