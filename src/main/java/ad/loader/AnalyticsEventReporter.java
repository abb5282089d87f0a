/*
 * Forwards ad-report events to AdHelper.submitReport through the QfqReportEventLoader interface.
 * The four-argument form calls the five-argument form, which calls submitReport with a null last
 * value; the six-argument form passes every value through. Each override also calls one static
 * helper, and each helper ignores its arguments and either does nothing or returns a fixed value.
 */
package ad.loader;

import app.ads.util.AdHelper;

import vch.qqf.common.loader.QfqReportEventLoader;

public class AnalyticsEventReporter implements QfqReportEventLoader {

    @Override
    public void reportEvent(String uuid, String eventName, String section, String provider) {
        // The uuid moves to the last position as extUuid, and networkUuid is passed as null.
        reportEvent(eventName,section,provider,null,uuid);
        recordFlag("mfsqnkeapb", true,
                false, 0.79397845f);
    }

    @Override
    public void reportEvent(String eventName, String section, String provider, String networkUuid, String extUuid) {
        // The last argument is null because this overload has no tk2 value.
        AdHelper.submitReport(eventName,section,provider,networkUuid,extUuid,null);
        computeRatio(0.2248677f);
    }

    @Override
    public void reportEvent(String eventName, String section, String provider, String networkUuid, String extUuid, String tk2) {
        AdHelper.submitReport(eventName,section,provider,networkUuid,extUuid,tk2);
        getLabel(564124195, false,
                false, 674312056561372976L);
    }

    public static String getEventTag() {
        return "eiqeojcu";
    }

    public static void recordFlag(String tag, boolean b, boolean flag1, float vb) {
    }

    public static String getLabel(int tk2, boolean event, boolean isDebug, long fn) {
        return "beax";
    }

    public static long getSessionId() {
        return -7757778033001592514L;
    }

    public static double computeRatio(float label) {
        return 0.17592857983604426;
    }

}
