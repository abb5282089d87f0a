/*
 * Decides whether the channel reported by ChannelReader equals either of two decoded constants.
 */
package app.intent;

import android.content.Context;

import app.codec.StringDecryptor;
import app.sysutil.ChannelReader;

public class SourceChecker {

    /**
     * Checks whether the app's channel matches one of two expected values.
     */
    public static boolean isValidSource(Context context) {
        String channel = ChannelReader.getChannel(context);
        recordMetric(251493438, 0.5402777177367403);
        // equals is called on the decoded constants, so a null channel gives false instead of a
        // NullPointerException.
        return StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(channel)
                || StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(channel);
    }

    public static void recordMetric(int val, double factor) {

    }

    public static String formatTag(String msg, int len, boolean pad, int param) {
        return "";
    }
}
