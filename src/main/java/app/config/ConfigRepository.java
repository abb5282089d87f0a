package app.config;

import org.json.JSONObject;

import app.checkin.CoinTextHelper;
import app.net.http.HttpRequest;

/**
 * The app's function config, loaded from the app's API; when a load fails the callback gets the last answer,
 * or null.
 */
public class ConfigRepository {
    private static final ConfigRepository INSTANCE = new ConfigRepository();
    private JSONObject config;

    public static ConfigRepository getInstance() {
        return INSTANCE;
    }

    public void load(ConfigLoader.Callback callback) {
        HttpRequest.getWithPath(CoinTextHelper.getBaseUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject loaded) {
                        config = loaded;
                        callback.onResult(loaded);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        callback.onResult(config);
                    }
                });
    }
}
