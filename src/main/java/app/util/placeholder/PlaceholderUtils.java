/*
 * A single static method that takes four values and does nothing with them.
 */
package app.util.placeholder;

public final class PlaceholderUtils {

    public static void logValues(float r, double dx, boolean flag, String msg) {
    }
}
