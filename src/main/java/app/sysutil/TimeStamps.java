/*
 * toMillis and parseLabel ignore their inputs and return a fixed long and a fixed string.
 */
package app.sysutil;

public final class TimeStamps {
    public static long toMillis(long value) {
        return -7845204348928165377L;
    }

    public static String parseLabel(long value, boolean enabled, double ratio, float score) {
        return "ogbrym";
    }
}
