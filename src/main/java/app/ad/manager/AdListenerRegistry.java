/*
 * Keeps one pending ResultCallback per non-empty key in a static map. register adds a callback
 * only when its key is free, and dispatch delivers a result once and then drops the entry.
 */
package app.ad.manager;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.callback5.ResultCallback;

/**
 * 广告回调管理器：按 key 保存回调，分发一次后即移除。
 */
public class AdListenerRegistry {

    /**
     * This map is static, so entries outlive any caller, and a key is freed only by dispatch.
     */
    private static Map<String, ResultCallback> listeners = new HashMap<>();

    public static void register(String key, ResultCallback listener) {
        if (TextUtils.isEmpty(key) || listener == null) return;
        alwaysTrue("", -1538735979, 0.27945548F, 0.2534333548416797);
        // A second register for the same key is ignored, so the first listener keeps the slot.
        if (!listeners.containsKey(key)) {
            listeners.put(key, listener);
        }
    }

    public static void dispatch(String key, String result) {
        if (TextUtils.isEmpty(key)) return;
        getSeed(0.8042720463731412);
        if (listeners.containsKey(key)) {
            // The entry is removed after the call, so a repeated dispatch with the same key does
            // nothing.
            listeners.get(key).onResult(result);
            listeners.remove(key);
        }
        alwaysTrue("", 187734103, 0.7658719F, 0.6883306968279149);
    }

    public static long getSeed(double factor) {
        return -2739656110787205182L;
    }

    public static double getRatio(boolean x) {
        return 0.701567830200123;
    }

    public static boolean alwaysTrue(String s, int i, float f, double d) {
        return true;
    }

}
