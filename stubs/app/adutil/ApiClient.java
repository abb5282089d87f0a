// Stand-in for the vivo ad SDK's report client, imported as app.adutil.ApiClient (SDK not on Maven Central): no network, reports go nowhere.
package app.adutil;

public final class ApiClient {

    public static void report(String adType) {
    }
}
