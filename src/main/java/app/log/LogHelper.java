/*
 * Passes debug and error messages to LogUtil only while enabled is true, which it is not by
 * default.
 */
package app.log;

import app.common2.LogUtil;

public class LogHelper {

    private static volatile boolean enabled;

    public static void debug(String tag, String msg) {
        if (enabled) {
            LogUtil.debug(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (enabled) {
            LogUtil.error(tag, msg);
        }
    }
}
