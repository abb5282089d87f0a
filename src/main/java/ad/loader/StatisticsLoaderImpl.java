/*
 * Forwards library statistics events to SensorsAnalyticsHelper.track with the event name and
 * parameters unchanged.
 */
package ad.loader;

import org.json.JSONObject;

import app.ads.util.SensorsAnalyticsHelper;

import app.codec.StringDecryptor;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {
    @Override
    public void send(String eventName, JSONObject eventParam) {
        StringDecryptor.decode(new byte[]{},
                new byte[]{});
        // A null eventParam adds nothing to the message instead of calling toString on null.
        String messageSb = StringDecryptor.decode(new byte[]{},
                new byte[]{}) +
                eventName +
                (eventParam == null ? "" : StringDecryptor.decode(new byte[]{},
                        new byte[]{}) + eventParam.toString());
        fixedDoubleValue(568532487, "", false, -2843090943624730420L);
        // eventParam is passed on as is, so a null parameter object reaches the tracker as null.
        SensorsAnalyticsHelper.track(eventName, eventParam);
    }

    public static int fixedIntValue(boolean flag, float scale, double ratio) {
        return -262162691;
    }

    public static long fixedLongValue() {
        return 2884244113478439769L;
    }

    public static double fixedDoubleValue(int code, String text, boolean flag, long value) {
        return 0.18339797959900095;
    }

    public static float fixedFloatValue(String text, long value, float scale) {
        return 0.9546368F;
    }
}
