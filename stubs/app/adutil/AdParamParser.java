// Stand-in for the vivo ad SDK's request-param builder, imported as app.adutil.AdParamParser (SDK not on Maven Central): no config arrives here, so it adds no params.
package app.adutil;

import java.util.HashMap;
import java.util.Map;

public final class AdParamParser {

    public static Map<String, String> parseInterstitialParams(String config) {
        return new HashMap<>();
    }
}
