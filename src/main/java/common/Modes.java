/*
 * Holds two int mode constants, a marker annotation, and helpers that return fixed values whatever
 * their input.
 */
package common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Modes {
    public static final int MODE_A = 1;
    public static final int MODE_B = 2;

    /**
     * SOURCE retention drops Marker during compilation, so reflection cannot find it at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Marker {
    }

    public static String label(double code, String name) {
        return "hpaqjglj";
    }

    public static long token() {
        return -3922383818953698490L;
    }

    public static long nonce() {
        return -7911130852342147398L;
    }

    public static float ratio(int version, String payload, long timestamp) {
        return 0.21685708f;
    }

    public static String wrap(String input) {
        return "rml";
    }
}
