package app.device2;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import analytics.ParamsCollector;

import app.util4.SignatureChecker;

/**
 * The SDK's signed request parameters, and the digest the ad pages are keyed by.
 */
public class RequestParams {

    public static String digestHex(String text) {
        if (text == null) {
            return null;
        }
        return SignatureChecker.digestHex(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String buildParamsJson(Map<String, Object> extra) {
        Map<String, Object> params = extra == null ? new HashMap<>() : new HashMap<>(extra);
        ParamsCollector.collectParams(params);
        return GsonUtil.toJson(params);
    }
}
