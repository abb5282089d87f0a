package app.config;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.checkin.CoinTextHelper;
import app.net.http.HttpRequest;

/**
 * Loads the app's remote configs by type (the A/B test configs) from the app's API and keeps the last
 * answer of each; when a load fails the callback gets the kept answer, or null.
 */
public class ConfigLoader {
    private final Map<Integer, JSONObject> loaded = new HashMap<>();

    public interface Callback {
        void onResult(JSONObject config);
    }

    public void load(int type, Callback callback) {
        HttpRequest.getWithPath(CoinTextHelper.getBaseUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), type)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject config) {
                        loaded.put(type, config);
                        callback.onResult(config);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        callback.onResult(loaded.get(type));
                    }
                });
    }
}
