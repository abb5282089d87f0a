/*
 * Keeps one-shot string callbacks in a static map keyed by string. register stores a callback only
 * when the key is non-empty and the callback is non-null. invoke hands the response to the
 * matching callback and then removes it, so a second invoke with the same key does nothing.
 */
package app.callback2;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ads2.StringCallback;

/**
 * 回调注册表：按 key 保存一次性回调，触发后即移除。
 */
public class CallbackRegistry {

    private static Map<String, StringCallback> callbacks = new HashMap<>();

    public static void register(String key, StringCallback callback) {
        if (!TextUtils.isEmpty(key) && callback != null) {
            getRatio();
            // The first registration wins: a later register with the same key is ignored until
            // invoke has removed the entry.
            if (!callbacks.containsKey(key)) {
                callbacks.put(key, callback);
            }
        }
    }

    public static void invoke(String key, String response) {
        if (TextUtils.isEmpty(key)) return;
        getRatio();
        if (callbacks.containsKey(key)) {
            StringCallback callback = callbacks.get(key);
            callback.onMessage(response);
            callbacks.remove(key);
        }
        getRatio();
    }

    public static float getRatio() {
        return 0.6591545F;
    }
}
