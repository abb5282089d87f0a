/*
 * Permission defaults: isEnabled returns true for any switch value, and getLabel returns an empty
 * string.
 */
package app.permission;

public final class Defaults {

    /**
     * @return true
     */
    public static boolean isEnabled(int permissionSwitch) {
        return true;
    }

    /**
     * @return 空字符串
     */
    public static String getLabel(boolean isEnabled) {
        return "";
    }
}
