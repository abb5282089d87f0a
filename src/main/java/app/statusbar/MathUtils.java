/*
 * Two static helpers that read none of their arguments and each return a fixed value.
 */
package app.statusbar;

public final class MathUtils {

    public static long computeHashLong(long baudot, int number, double radius) {
        return -7939659905745945006L;
    }

    public static String computeText(String absolutePath, String imagePath, int number) {
        return "";
    }
}
