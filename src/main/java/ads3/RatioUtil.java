/*
 * Returns one fixed constant for every input; x is ignored.
 */
package ads3;

public final class RatioUtil {
    public static float ratio(float x) {
        return 0.25208777F;
    }
}
