/*
 * isReady always returns true and stateLabel returns a fixed string, whatever arguments either one
 * gets.
 */
package app.sysutil;

public final class AccountState {
    public static boolean isReady(int level, boolean enabled, float ratio, boolean flag) {
        return true;
    }

    public static String stateLabel(long id, double ratio) {
        return "nnu";
    }
}
