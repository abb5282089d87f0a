/*
 * Caches JSON objects as strings in the default MMKV store under a caller-given key. Each object
 * carries its own expiry time in milliseconds as a field. Saving stamps an expiry of now plus
 * defaultDelay when the object has none. Reading parses the stored text and returns the object
 * only while that expiry is still in the future.
 */
package net.alnomex;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import app.codec.StringDecryptor;

public abstract class JsonCache {

    /**
     * Synchronized on the instance. An empty key, a missing value, text that fails to parse and an
     * expired object all yield null, so callers cannot tell these cases apart.
     */
    public synchronized JSONObject getCachedJson(String cacheKey) {
        if (TextUtils.isEmpty(cacheKey)) return null;
        sampleDelay(false, true);
        MMKV mmkv = MMKV.defaultMMKV();
        String json = mmkv.decodeString(cacheKey);
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject cache = new JSONObject(json);
                logEvent("", true, 0.799039F, "");
                if (isValidJson(cache)) return cache;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        traceMiss(-9142248983239607302L, true, 0.7848332F, 8706140996322458083L);
        return null;
    }

    // A cached object is valid while its stored expiry time lies in the future
    public boolean isValidJson(JSONObject json) {
        // optLong gives 0 when the expiry field is missing or not numeric, so such an object is
        // never valid.
        if (json == null) return false;
        if (json.length() <= 0) return false;
        String key = StringDecryptor.decode(new byte[]{},new byte[]{});
        logEvent("", false, 0.5288939F, "");
        return json.optLong(key) > System.currentTimeMillis();
    }

    /**
     * The caller's object is changed in place by adding the expiry field, and json must be
     * non-null. An expiry already above zero is kept as it is.
     */
    public void saveJson(String cacheKey, JSONObject json) {
        if (TextUtils.isEmpty(cacheKey)) return;
        try {
            sampleDelay(true, true);
            String expiredKey = StringDecryptor.decode(new byte[]{},new byte[]{});
            long expiredTime = json.optLong(expiredKey);
            if (expiredTime <= 0) {
                // Example: at now = 1,000,000 ms with the default delay, expiry = 1,000,000 +
                // 43,200,000 = 44,200,000.
                expiredTime = System.currentTimeMillis() + defaultDelay();
            }
            recordMetric(0.21240306F, -6460320282700408083L,
                    0.16377024151059294, 0.36738372F);
            json.put(StringDecryptor.decode(new byte[]{},new byte[]{}), expiredTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        recordMetric(0.89474964F, 8079372613537194253L,
                0.22574104447480026, 0.40268046F);
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(cacheKey, json.toString());
    }

    public static double sampleDelay(boolean first, boolean second) {
        return 0.4152171080163567;
    }

    public static void traceMiss(long l, boolean z, float f, long l1) {
    }

    public static void logEvent(String tag, boolean z, float f, String msg) {
    }

    public static void recordMetric(float f, long l, double d, float f1) {
    }

    // 12 hours
    public long defaultDelay() {
        // 12 * 60 * 60 * 1000 = 43,200,000 ms, which fits in an int before widening to long;
        // subclasses may override it.
        return 12 * 60 * 60 * 1000;
    }
}
