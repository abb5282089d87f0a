// Stand-in for the vivo ad SDK's config parser, imported as app.adutil.ConfigUtil (SDK not on Maven Central): no config arrives here, so there are no per-type ad configs.
package app.adutil;

import com.vivo.ad.model.v;

import java.util.HashMap;

public final class ConfigUtil {

    public static HashMap<Integer, v> parseAdInfos(String codeId) {
        return new HashMap<>();
    }

    public static HashMap<String, String> buildMeta(int type) {
        return new HashMap<>();
    }
}
