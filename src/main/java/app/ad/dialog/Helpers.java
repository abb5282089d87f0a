/*
 * Static helpers that ignore their arguments; each returns a fixed value of its type, reportEvent
 * does nothing, and no call changes any state.
 */
package app.ad.dialog;

public final class Helpers {
    public static String formatTag(String input, boolean b, float secret) { return "ligixqdar"; }
    public static int parseCode(String id, int val, float step) { return -1711965443; }
    public static void reportEvent(String h, long hint, int delay) {}
    public static long mixHash(long a, double b, int c, int d) { return 1031117954109240446L; }
    public static float measureDistance(double val, String part, int num, double val2) { return 0.72847015f; }
}
