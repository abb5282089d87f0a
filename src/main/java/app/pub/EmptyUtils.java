/*
 * Two static helpers: one returns a fixed ratio and the other has an empty body.
 */
package app.pub;

public final class EmptyUtils {

    public static double getDefaultRatio() {
        return 0.8872337534849103d;
    }

    public static void clearState() {
    }
}
