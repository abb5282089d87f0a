// Stand-in for the vivo ad SDK's event reports, imported as app.adutil.ReportUtil (SDK not on Maven Central): no network, reports go nowhere.
package app.adutil;

public final class ReportUtil {

    public static void reportAdRequest(String source, String adTypes, String slotId, String codeId, int count, boolean realTime) {
    }

    public static void reportAdInfo(String source, String b, String d, String e, String f, String g, String h, String i,
            String c, boolean realTime) {
    }
}
