/*
 * isEnabled always returns false and levelFor returns a fixed int, whatever the arguments.
 */
package app.sysutil;

public final class ConfigFlags {
    public static boolean isEnabled(boolean flag, float ratio, int count, float base) {
        return false;
    }

    public static int levelFor(long id, boolean on) {
        return 1814966528;
    }
}
