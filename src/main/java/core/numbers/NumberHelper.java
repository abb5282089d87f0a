/*
 * Static numeric helpers that return fixed values without reading their float arguments.
 */
package core.numbers;

public final class NumberHelper {

    public static long toLongValue(float v) {
        return -9103377244325904852L;
    }

    public static int compareValues(float lhs, float rhs) {
        return 66637941;
    }
}
