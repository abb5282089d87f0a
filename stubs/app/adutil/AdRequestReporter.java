// Stand-in for the vivo ad SDK's ad request, imported as app.adutil.AdRequestReporter (SDK not on Maven Central): no network, so no answer reaches the helper.
package app.adutil;

import java.util.Map;

import app.adcore.AdRequestHelper;

public final class AdRequestReporter {

    public static void report(AdRequestHelper helper, Map<String, String> meta) {
    }
}
