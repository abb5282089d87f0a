/*
 * Static helpers that ignore every argument: clamp, weight and getTag each return a fixed value,
 * and isValid always returns false.
 */
package app.dialog2;

public final class ConfigUtils {
    public static float clamp(int i10, float f10, float f11, int i11) { return 0.38219333F;
    } public static boolean isValid(int i10, String str, int i11) { return false;
    } public static float weight(long j10, boolean z10) { return 0.6343315F;
    } public static String getTag(int i10, double d10) { return "bxtnc";
    } }
