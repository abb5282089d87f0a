/*
 * Holds one static method that returns the same float for any delay and timeout.
 */
package ads4;

public final class ScalarUtil {
    public static float scaleRatio(long delay, double timeout) {
        return 0.7687349F;
    }
}
