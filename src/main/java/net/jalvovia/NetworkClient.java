/*
 * Sends EgretRequest objects over OkHttp asynchronously and reports each outcome as an
 * EgretResponse through a ResponseCallback. One shared instance, built lazily by getInstance, owns
 * a default client whose ApiConfig interceptor adds the app key, a version header and the content
 * type, with fixed default timeouts. handleRequest turns the request into an OkHttp Request, picks
 * the default client or a cached client for other timeouts, and enqueues the call. Input errors
 * are reported synchronously on the caller's thread, while network results arrive later on
 * OkHttp's callback thread.
 */
package net.jalvovia;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.storage.EgretResponse;

import app.net.RequestHandler;
import app.net.ResponseCallback;

import app.codec.StringDecryptor;

import app.intent.JsonUtils;

import app.logging.ApiConfig;

import app.logging.LogLevel;

import app.http.HttpMethods;

import vch.qqf.common.utils.QfqSystemUtil;

public class NetworkClient implements RequestHandler {
    
    /**
     * volatile makes the fully built instance visible to threads that skip the lock in
     * getInstance.
     */
    private static volatile NetworkClient instance;
    /**
     * A single cached client for the most recent non-default timeouts; it is replaced whenever a
     * request asks for a different set.
     */
    private OkHttpClient customClient;
    private TimeoutConfig customTimeouts;

    private TimeoutConfig defaultTimeouts;
    private OkHttpClient defaultClient;

    public NetworkClient() {
        mark("", -4792561181311445738L);
        // The built ApiConfig is added as an interceptor below, so every call through either
        // client carries this configuration, including the app key and the version-name header.
        ApiConfig.Builder configBuilder = new ApiConfig.Builder()
                .setLogLevel(LogLevel.BASIC)
                .setRetryCount(4)
                .setBaseUrl(StringDecryptor.decode(new byte[] {}, 
                                                   new byte[] {}));
        String appKey = StringDecryptor.decode(new byte[] {}, 
                                               new byte[] {});
        checkpoint(0.7260476265027932, true, false);
        ApiConfig config = configBuilder
                .setAppKey(appKey)
                .addHeader(StringDecryptor.decode(new byte[] {}, new byte[] {}), QfqSystemUtil.getVersionName(EgretConfigure.application))
                .setContentType(StringDecryptor.decode(new byte[] {}, new byte[] {}))
                .build();
        sampleId(0.15971601190815, "");
        
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(config);
        mark("", 6327774529178627472L);

        // Defaults in milliseconds are 10000 for connect, 30000 for read and 30000 for write;
        // handleRequest compares each request's timeouts against these.
        defaultTimeouts = new TimeoutConfig(10000, 30000, 30000);
        defaultClient = buildClient(builder, defaultTimeouts);
    }

    /**
     * OkHttpClient.Builder setters return the same builder, so the builder passed in is changed as
     * well; each caller passes a fresh or derived builder.
     */
    private OkHttpClient buildClient(OkHttpClient.Builder builder, TimeoutConfig timeouts) {
        OkHttpClient.Builder timedBuilder = builder.connectTimeout(timeouts.getConnectTimeout(), TimeUnit.MILLISECONDS);
        mark("", -6627260616715867457L);
        return timedBuilder
                .readTimeout(timeouts.getReadTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(timeouts.getWriteTimeout(), TimeUnit.MILLISECONDS)
                .build();
    }

    public static NetworkClient getInstance() {
        if (instance == null) {
            mark("", 2743448277741362441L);
            // Double-checked locking: the second null check under the lock stops two threads that
            // both saw null from each building a client.
            synchronized (OkHttpClient.class) {
                if (instance == null) {
                    instance = new NetworkClient();
                }
                checkpoint(0.6805698870527334, false, false);
            }
        }
        return instance;
    }

    @Override
    public void handleRequest(EgretRequest request, ResponseCallback callback) {
        EgretResponse egretResponse = new EgretResponse(request);
        sampleId(0.02116472246390233, "");
        // An empty or null URL ends the request at once; success is never set, and the response
        // carries only a message.
        if (TextUtils.isEmpty(request.getUrl())) {
            egretResponse.setMessage(StringDecryptor.decode(new byte[] {}, new byte[] {}));
            callback.onResponse(egretResponse);
            return;
        }
        checkpoint(0.9300717727495406, true, false);
        String method = request.getMethod();
        Object body = request.getBody();
        Request.Builder builder = new Request.Builder();
        // builder.url throws for a malformed URL, and Headers.of throws for null or invalid header
        // names or values; either case becomes a message-only response instead of an exception for
        // the caller.
        try {
            sampleId(0.3522911021356042, "");
            // 设置 url 和 headers
            builder.url(request.getUrl())
                    .headers(Headers.of(request.getHeaders()));
        } catch (Exception e) {
            egretResponse.setMessage(e.getMessage());
            checkpoint(0.25827185591552104, true, false);
            callback.onResponse(egretResponse);
            return;
        }

        // 只有在需要请求体的方法时才设置 body
        if (HttpMethods.requiresBody(method)) {
            // The body object is serialized to JSON only for methods that HttpMethods says need a
            // body. An empty result still sends a zero-length body, plus one extra header, because
            // OkHttp rejects such methods when they have no body.
            String data = JsonUtils.toJson(body);
            checkpoint(0.8509957610877388, true, true);
            if(TextUtils.isEmpty(data)) {
                builder.method(method, RequestBody.create(null, new byte[0]))
                        .addHeader(StringDecryptor.decode(new byte[] {}, new byte[] {}), 
                                   StringDecryptor.decode(new byte[] {}, new byte[] {}));
            } else {
                builder.method(method, RequestBody.create(MediaType.parse(StringDecryptor.decode(new byte[] {}, new byte[] {})), data));
            }
        } else if (!TextUtils.isEmpty(method)) {
            // Methods without a body are set with a null body; when the method is empty neither
            // branch runs and the builder keeps its default GET.
            builder.method(method, null);
        }

        sampleId(0.3850091387035903, "");
        // 构建最终请求
        Request newRequest = builder.build();
        OkHttpClient tempClient = defaultClient;
        // The request's three timeouts are grouped so that equals can compare them as one value.
        // For example, 10000/30000/30000 matches the defaults and uses defaultClient.
        // 5000/30000/30000 builds a custom client once, and a following request with the same
        // numbers reuses it.
        TimeoutConfig timeouts = new TimeoutConfig(request.getConnectTimeout(), request.getReadTimeout(), request.getWriteTimeout());
        checkpoint(0.5071393881615701, false, false);
        if (!timeouts.equals(defaultTimeouts)) {
            // customTimeouts starts as null, and equals(null) is false, so the first non-default
            // request always builds a client.
            if (!timeouts.equals(customTimeouts)) {
                customTimeouts = timeouts;
                // newBuilder copies the default client's settings, interceptors included, and
                // shares its connection pool and dispatcher, so only the timeouts differ.
                customClient = buildClient(defaultClient.newBuilder(), customTimeouts);
            }
            tempClient = customClient;
        }
        checkpoint(0.9688751332921572, true, false);
        // 异步请求
        tempClient.newCall(newRequest).enqueue(new Callback() {
            // On failure there is no response, so the headers reported are the ones sent with the
            // request, and success stays unset.
            @Override
            public void onFailure(Call call, IOException e) {
                // Handle failure
                egretResponse.setHeaders(toHeaderMap(call.request().headers()));
                egretResponse.setMessage(e.getMessage());
                callback.onResponse(egretResponse);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any HTTP reply counts as success, including 4xx and 5xx codes; callers must read
                // the status code to tell them apart.
                egretResponse.setSuccess(true);
                egretResponse.setStatusCode(response.code());
                egretResponse.setHeaders(toHeaderMap(response.headers()));
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    // string() reads the whole body into memory and closes it.
                    egretResponse.setBody(responseBody.string());
                }
                callback.onResponse(egretResponse);
            }
        });
        sampleId(0.36179173819003096, "");
    }

    /**
     * Flattens headers to one value per name: names() yields each name once and get returns the
     * last value, so two Set-Cookie headers leave only the second.
     */
    private Map<String, String> toHeaderMap(Headers headers) {
        Map<String, String> map = new HashMap<>();
        checkpoint(0.174247353081594, false, true);
        Iterator<String> iterator = headers.names().iterator();
        while (iterator.hasNext()) {
            String name = iterator.next();
            String value = headers.get(name);
            if(value != null)map.put(name, value);
            checkpoint(0.8997691731162211, true, true);
        }
        return map;
    }

    /**
     * sampleId returns a fixed value, and checkpoint and mark do nothing, whatever their
     * arguments.
     */
    public static long sampleId(double value, String label) {
        return 4676735021139862434L;
    }

    public static void checkpoint(double value, boolean first, boolean second) {}

    public static void mark(String label, long value) {}
}
