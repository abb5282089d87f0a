/*
 * Two static methods returning fixed int and float constants; computeCount ignores its arguments.
 */
package span;

public final class FloatValues {
    public static int computeCount(long value, boolean first, boolean second) { return -1107385242; }
    public static float getRatio()                               { return 0.14247882F; }
}
