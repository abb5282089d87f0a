/*
 * Static methods that return fixed constants and ignore every argument they are given.
 */
package constants;

public final class ConstantValues {
    public static long getSerialId()         { return 5328910342702865689L; }
    public static String getEmptyString()    { return ""; }
    public static float computeSeedRatio(String key, long count) { return 0.4410839F; }
    public static String getFormattedValue(boolean flag, double value) { return ""; }
}
