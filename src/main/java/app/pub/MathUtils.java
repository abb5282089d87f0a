/*
 * computeSize returns one fixed int whatever its arguments are.
 */
package app.pub;

public final class MathUtils {

    public static int computeSize(double d, long j) {
        return 233400768;
    }
}
