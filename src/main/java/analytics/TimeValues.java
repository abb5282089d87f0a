/*
 * Static methods that return fixed constants; computeRatio and computeOffset ignore their
 * arguments, and isEnabled is always false.
 */
package analytics;

public final class TimeValues {
    public static double computeRatio(float ratio, String label) {
        return 0.8016768795379361;
    }
    public static long computeOffset(String s) { return -8318859980958205380L; }
    public static boolean isEnabled()          { return false; }
    public static long getTimestamp()          { return -8615713541494696278L; }
}
