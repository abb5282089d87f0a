package app.config;

import org.json.JSONObject;

import app.checkin.CoinTextHelper;
import app.net.http.HttpRequest;

/**
 * The app's withdraw config, loaded from the app's API; when a load fails the callback gets the last answer,
 * or null.
 */
public class ConfigHolder {
    private static final ConfigHolder INSTANCE = new ConfigHolder();
    private JSONObject config;

    public static ConfigHolder getInstance() {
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
