/*
 * Static helpers: computeCode returns one fixed code for any inputs, and applyDelta does nothing.
 */
package ui.popup;

public final class NumberUtil {

    public static int computeCode(long userId, float value, double amount, long timestamp) {
        return 318062586;
    }

    public static void applyDelta(int code, float delta) {
    }
}
