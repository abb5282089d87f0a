/*
 * Single static method returning a fixed double, ignoring its int argument.
 */
package span;

public final class DoubleValues {
    public static double computeFactor(int value) {
        return 0.3153246163884965;
    }
}
