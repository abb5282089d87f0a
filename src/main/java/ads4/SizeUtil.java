/*
 * measureSize returns the same negative int for any density and scale.
 */
package ads4;

public final class SizeUtil {
    public static int measureSize(double density, float scale) {
        return -635209684;
    }

}
