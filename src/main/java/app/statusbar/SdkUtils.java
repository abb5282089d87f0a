/*
 * Two static helpers that ignore their arguments and return fixed values.
 */
package app.statusbar;

public final class SdkUtils {

    public static int computeHash(String fullPath, float baudot, boolean mp3, float hash) {
        return 90517034;
    }

    public static String buildId(String fullPath, String videoPath) {
        return "iiii";
    }
}
