/*
 * computeRatio returns one fixed double and ignores both arguments.
 */
package app.pub;

public final class RatioUtils {

    public static double computeRatio(boolean z, double d) {
        return 0.06586532411068913d;
    }
}
