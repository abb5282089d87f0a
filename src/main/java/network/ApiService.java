package network;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import analytics.RequestCallback;
import analytics.SdkApi;

import app.ads.util.GameBridge;
import app.adreport.payload.AdActionPayload;
import app.adreport.payload.SensorEventReport;
import app.device2.AppExecutor;
import app.device2.ConfigStore;
import app.device2.GsonUtil;
import app.interceptor.CryptoInterceptor;
import app.interceptor.SignatureInterceptor;
import app.settings.StringDecryptor;
import app.verify.AuthCredentials;

/**
 * The SDK's API (SecurityChecker.getApi()): ad config, orders, phone-auth checks, login, ad and
 * event reports and the heartbeat go to the SDK's host; the captcha page's own GET and POST go to
 * the URL it gives. Requests are signed and encrypted by the interceptors and run on a background
 * thread; callbacks come back on the main thread, onSuccess with the body of a 2xx answer, onError
 * otherwise.
 */
public class ApiService implements SdkApi {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new SignatureInterceptor())
            .addInterceptor(new CryptoInterceptor())
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    @Override
    public void requestConfig(RequestCallback callback) {
        enqueue(apiUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{})), null, false, callback);
    }

    @Override
    public void reportHeartbeat() {
        enqueue(apiUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{})), new JSONObject(), true, null);
    }

    @Override
    public String post(String url, String body) {
        try {
            return call(new Request.Builder().url(url)
                    .post(RequestBody.create(body == null ? "" : body, JSON)).build());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Keeps the key the phone-auth check returned and how long it holds.
     */
    @Override
    public void storeValue(String key, int duration) {
        MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key);
        MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), duration);
    }

    @Override
    public void trackEvent(SensorEventReport report) {
        enqueue(apiUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{})), report.toJsonObj(), true, null);
    }

    @Override
    public void fetchData(String token, RequestCallback callback) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), token);
        } catch (Exception ignored) {
        }
        enqueue(apiUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{})), params, true, callback);
    }

    @Override
    public void load(RequestCallback callback) {
        enqueue(apiUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{})), null, false, callback);
    }

    @Override
    public String get(String url, JSONObject params) {
        try {
            return call(new Request.Builder().url(GameBridge.withQuery(url, params)).get().build());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Asks the SDK's host for the phone-auth credentials; null when they can't be had. Blocks, so it
     * is called off the main thread.
     */
    @Override
    public AuthCredentials getCredentials() {
        try {
            String body = call(new Request.Builder()
                    .url(apiUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))).get().build());
            JSONObject model = new JSONObject(body).optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return model == null ? null : GsonUtil.fromJson(model.toString(), AuthCredentials.class);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void post(JSONObject data, RequestCallback callback) {
        enqueue(apiUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{})), data, true, callback);
    }

    @Override
    public void submit(AdActionPayload payload) {
        enqueue(apiUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{})), payload.toJsonObj(), true, null);
    }

    private static String apiUrl(String path) {
        return ConfigStore.getPrimaryConfig() + path;
    }

    /**
     * Runs the request and returns the body of a 2xx answer; any other answer is an IOException.
     */
    private String call(Request request) throws IOException {
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            String text = body == null ? "" : body.string();
            if (!response.isSuccessful()) {
                throw new HttpException(response.code(), response.message(), text);
            }
            return text;
        }
    }

    private void enqueue(String url, JSONObject params, boolean post, RequestCallback callback) {
        AppExecutor.runInBackground(() -> {
            String body;
            try {
                Request request = post
                        ? new Request.Builder().url(url)
                        .post(RequestBody.create(params == null ? "{}" : params.toString(), JSON)).build()
                        : new Request.Builder().url(GameBridge.withQuery(url, params)).get().build();
                body = call(request);
            } catch (HttpException e) {
                deliverError(callback, e.code, e.getMessage(), e.body);
                return;
            } catch (Exception e) {
                deliverError(callback, -1, e.getMessage(), null);
                return;
            }
            if (callback != null) {
                AppExecutor.runOnMain(() -> callback.onSuccess(body));
            }
        });
    }

    private static void deliverError(RequestCallback callback, int code, String message, String body) {
        if (callback != null) {
            AppExecutor.runOnMain(() -> callback.onError(code, TextUtils.isEmpty(message) ? String.valueOf(code) : message, body));
        }
    }

    private static class HttpException extends IOException {
        private final int code;
        private final String body;

        HttpException(int code, String message, String body) {
            super(message);
            this.code = code;
            this.body = body;
        }
    }
}
