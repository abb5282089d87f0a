/*
 * Adds the configured headers, and a content type where one is missing, to each request whose URL
 * starts with the base URL, then passes it down the chain and tries again after an I/O failure.
 * The Builder collects the settings, and build hands them to the private constructor in one step.
 * Logging happens only when the level is BASIC, so a config built without setLogLevel logs
 * nothing.
 */
package app.logging;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Settings of an API client, applied as an OkHttp interceptor: requests under the base URL get the
 * configured headers and content type; every request is retried on I/O failure up to the retry
 * count and logged at the log level. The app key is kept with the settings; no header or parameter
 * is named for it, so it is not sent.
 */
public class ApiConfig implements Interceptor {

    private static final String TAG = "ApiConfig";

    private final LogLevel logLevel;
    private final int retryCount;
    private final String baseUrl;
    private final String appKey;
    private final Map<String, String> headers;
    private final String contentType;

    private ApiConfig(Builder builder) {
        this.logLevel = builder.logLevel;
        this.retryCount = builder.retryCount;
        // A missing base URL becomes "", and every URL starts with "", so with no base URL set the
        // headers go on every request.
        this.baseUrl = builder.baseUrl == null ? "" : builder.baseUrl;
        this.appKey = builder.appKey;
        // The builder's own map is kept rather than a copy, so headers added to the same Builder
        // after build also reach this config.
        this.headers = builder.headers;
        this.contentType = builder.contentType;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (request.url().toString().startsWith(baseUrl)) {
            Request.Builder builder = request.newBuilder();
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // header() replaces any value the request already had under that name, so
                // configured headers win over the caller's.
                builder.header(header.getKey(), header.getValue());
            }
            // The content type is filled in only for requests that have a body and don't set one
            // themselves.
            if (request.body() != null && request.header("Content-Type") == null && !TextUtils.isEmpty(contentType)) {
                builder.header("Content-Type", contentType);
            }
            request = builder.build();
        }
        // The clock starts once, before the first attempt, so the logged milliseconds include any
        // failed attempts.
        long start = System.nanoTime();
        if (logLevel == LogLevel.BASIC) {
            Log.d(TAG, "--> " + request.method() + " " + request.url());
        }
        IOException failure = null;
        // The builder keeps retryCount at 0 or more, so there is always at least one attempt. For
        // example, retryCount 2 gives attempts 0, 1 and 2, three in all.
        for (int attempt = 0; attempt <= retryCount; attempt++) {
            try {
                Response response = chain.proceed(request);
                if (logLevel == LogLevel.BASIC) {
                    Log.d(TAG, "<-- " + response.code() + " " + request.url() + " ("
                            + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) + "ms)");
                }
                return response;
            } catch (IOException e) {
                failure = e;
                // A cancelled call is not retried, and its failure is rethrown at once.
                if (chain.call().isCanceled()) {
                    break;
                }
            }
        }
        if (logLevel == LogLevel.BASIC) {
            Log.d(TAG, "<-- HTTP FAILED: " + failure);
        }
        // failure can't be null here, because the loop runs at least once and leaves without
        // returning only after catching an IOException.
        throw failure;
    }

    public static class Builder {
        private LogLevel logLevel;
        private int retryCount;
        private String baseUrl;
        private String appKey;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private String contentType;

        public Builder setLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = Math.max(0, retryCount);
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        /**
         * A header without a name or value is left out (OkHttp refuses it).
         */
        public Builder addHeader(String name, String value) {
            if (!TextUtils.isEmpty(name) && value != null) {
                headers.put(name, value);
            }
            return this;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public ApiConfig build() {
            return new ApiConfig(this);
        }
    }
}
