package app.ads.util;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdConfigResponse;
import ad.reward.model.UserBean;

import ads.sdkinit.AdSdkManager;

import analytics.RequestCallback;

import app.device2.AppExecutor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's JSON API transport (behind HttpRequest), on OkHttp. GET sends the params as query
 * parameters, POST as a JSON body. The answer comes back on the main thread: onSuccess with the
 * body of a 2xx answer, onError with the code, message and body of any other answer, and with -1
 * and the cause when the request can't be made or gets no answer.
 * It also hands the user's coin and cash on to the SDK's signed-in user.
 */
public class GameBridge {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    public void getWithPath(String url, String path, JSONObject params, RequestCallback callback) {
        Request request;
        try {
            request = new Request.Builder().url(withQuery(url + path, params)).get().build();
        } catch (IllegalArgumentException e) {
            deliverError(callback, -1, e.getMessage(), null);
            return;
        }
        enqueue(request, callback);
    }

    /**
     * The URL with each non-null param added as a query parameter; an invalid URL throws
     * IllegalArgumentException.
     */
    public static HttpUrl withQuery(String url, JSONObject params) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = params.opt(key);
                if (value != null && value != JSONObject.NULL) {
                    builder.addQueryParameter(key, String.valueOf(value));
                }
            }
        }
        return builder.build();
    }

    public void postWithPath(String url, String path, JSONObject params, RequestCallback callback) {
        Request request;
        try {
            RequestBody body = RequestBody.create(params == null ? "{}" : params.toString(), JSON);
            request = new Request.Builder().url(url + path).post(body).build();
        } catch (IllegalArgumentException e) {
            deliverError(callback, -1, e.getMessage(), null);
            return;
        }
        enqueue(request, callback);
    }

    public void reportCoin(int coin) {
        UserBean user = AdSdkManager.getInstance().getRequestInfo();
        if (user != null && user.getExt() != null) {
            user.getExt().setCoin(coin);
        }
    }

    public void reportCash(double cash) {
        UserBean user = AdSdkManager.getInstance().getRequestInfo();
        if (user != null && user.getExt() != null) {
            user.getExt().setBonusCash(cash);
        }
    }

    /**
     * The ad config's template (the SDK's own settings), null before the config is loaded
     */
    public AdConfig2 getJsonData() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? null : config.getTemplate();
    }

    private void enqueue(Request request, RequestCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                deliverError(callback, -1, e.getMessage(), null);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                String body;
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    deliverError(callback, -1, e.getMessage(), null);
                    return;
                }
                if (response.isSuccessful()) {
                    if (callback != null) {
                        AppExecutor.runOnMain(() -> callback.onSuccess(body));
                    }
                } else {
                    deliverError(callback, response.code(), response.message(), body);
                }
            }
        });
    }

    private static void deliverError(RequestCallback callback, int code, String message, String body) {
        if (callback != null) {
            AppExecutor.runOnMain(() -> callback.onError(code, message, body));
        }
    }
}
