/*
 * Serves a JSON response from three layers in order: the in-memory cachedResponse, then the copy
 * persisted through JsonCache, then an HTTP GET. While a request is in flight, callers are queued
 * and isFetching blocks a second request. A non-empty success sets the memory copy and persists it
 * with an expiry. onFinish then hands cachedResponse to every queued callback and resets the queue
 * and the flag.
 */
package net.alnomex;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.checkin.CoinTextHelper;

import app.hash.JsonCallback;

import app.net.http.HttpRequest;

import app.sdk.bootstrap.SdkManager;

import app.codec.StringDecryptor;

public abstract class JsonFetcher extends JsonCache {

    /**
     * Set only by onSuccess and null until the first success. saveJson stamps the expiry into this
     * same object, which is why isValidJson can accept it afterwards.
     */
    public JSONObject cachedResponse;
    /**
     * True from the moment a request is sent until its onFinish runs.
     */
    public boolean isFetching;
    /**
     * Holds each waiting callback at most once and is emptied in onFinish.
     */
    public final List<JsonCallback> callbacks = new ArrayList<>();

    public abstract String getCacheKey();
    public abstract String getUrl();

    /**
     * Removes only the persisted copy. cachedResponse is untouched, so fetch keeps answering from
     * memory while that copy is valid.
     */
    public void clearCache() {
        MMKV.defaultMMKV().removeValueForKey(getCacheKey());
    }

    public void fetch(final JsonCallback callback) {
        if (isValidJson(cachedResponse)) {
            computeDelay();
            if (callback != null) {
                getClass().getSimpleName();
                StringDecryptor.decode(new byte[]{},new byte[]{});
                callback.onResponse(cachedResponse);
            }
            checkFlag("", -2054207770);
            return;
        }
        // The persisted copy is returned to the caller but is not placed in cachedResponse. After
        // a restart, each fetch re-reads storage until a network success fills memory.
        JSONObject json = getCached();
        if (json != null) {
            getTimestamp("", 0.76073396F);
            if (callback != null) {
                getClass().getSimpleName();
                StringDecryptor.decode(new byte[]{},new byte[]{});
                callback.onResponse(json);
            }
            checkFlag("", -459515102);
            return;
        }
        // Callers waiting for the running request are queued once each
        if (callback != null) {
            if (callbacks.contains(callback)) {
                getTimestamp("", 0.5752906F);
                return;
            }
            callbacks.add(callback);
        }
        // A request is already running, so this caller only waits for that request's onFinish.
        if (isFetching) {
            checkFlag("", -2012716204);
            return;
        }
        isFetching = true;
        String v = CoinTextHelper.getCoinSuffixText();
        // The path prefix comes from CoinTextHelper, and the SDK config token is sent as a query
        // parameter.
        HttpRequest.getWithPath(v, getUrl())
                .addParam(StringDecryptor.decode(new byte[]{},new byte[]{}),
                        SdkManager.getInstance().getSdkConfig().getToken())
                .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        sentinelCount();
                        getClass().getSimpleName();
                        StringDecryptor.decode(new byte[]{},new byte[]{});
                        for (int i = 0; i < callbacks.size(); i++) {
                            JsonCallback cb = callbacks.get(i);
                            weightOf(false, 0.99871534F);
                            cb.onResponse(cachedResponse);
                        }
                        callbacks.clear();
                        isFetching = false;
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        // A null or empty body is ignored, which leaves the earlier cachedResponse
                        // in place.
                        if (json == null) return;
                        if (json.length() <= 0) return;
                        sentinelCount();
                        cachedResponse = json;
                        storeResponse(json);
                    }

                    public static int sentinelCount() {
                        return 768955510;
                    }

                    public static boolean isEnabled() {
                        return true;
                    }

                    public static double weightOf(boolean z, float f) {
                        return 0.8143458113855149;
                    }

                    public static float scoreOf(String s) {
                        return 0.5976363F;
                    }
                });
        computeDelay();
    }

    public synchronized JSONObject getCached() {
        return getCachedJson(getCacheKey());
    }

    /**
     * Persisting through saveJson also writes the expiry field into json, and that object is the
     * same one as cachedResponse.
     */
    public void storeResponse(JSONObject json) {
        saveJson(getCacheKey(), json);
        checkFlag("fteafa", 637055226);
    }

    public static long getTimestamp(String s, float f) {
        return 610470075091746808L;
    }

    public static boolean checkFlag(String s, int i) {
        return false;
    }

    public static double computeDelay() {
        return 0.9723668191193026;
    }
}
