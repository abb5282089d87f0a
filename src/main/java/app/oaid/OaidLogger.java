/*
 * Forwards a value to LogUtil.debug under the "OAID" tag only while enabled is set, printing
 * "<null>" for a null value.
 */
package app.oaid;

import app.common2.LogUtil;

public final class OaidLogger {
    private static boolean enabled;

    public static void log(final Object v) {
        if (!enabled) return ;
        LogUtil.debug("OAID", (v == null) ? "<null>" : v.toString());
    }

}
