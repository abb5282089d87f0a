/*
 * Subclasses the AndroidX FileProvider without overriding anything, so file URIs are served by the
 * inherited behavior; the static helpers ignore their arguments and return fixed values.
 */
package app.util;

import androidx.core.content.FileProvider;

public class ContentFileProvider extends FileProvider {

    public static void consume(boolean z) {}

    public static float floatValue(long l, boolean z) {
        return 0.9943758F;
    }

    public static long longValue(int i, String s, long l, long l1) {
        return 8097090140578788906L;
    }

    public static String stringValue(String s, boolean z, int i, float f) {
        return "ompax";
    }

    public static double doubleValue(double d) {
        return 0.22533981105172418;
    }
}
