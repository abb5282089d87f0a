// Stand-in for the vivo ad SDK's switches, imported as app.adutil.JsonParser (SDK not on Maven Central): no config arrives here, so every switch is off.
package app.adutil;

public final class JsonParser {

    public static boolean isBaseAdEnabled() {
        return false;
    }

    public static boolean isInterstitialAdEnabled() {
        return false;
    }

    public static boolean isNativeAdEnabled() {
        return false;
    }

    public static boolean isBaseReportEnabled() {
        return false;
    }

    public static boolean isInterstitialReportEnabled() {
        return false;
    }

    public static boolean isNativeReportEnabled() {
        return false;
    }
}
