package app.ads3;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Callbacks of the ad pages kept by key (the digest of a page or pop window): the page's events are
 * dispatched to the one who opened it until it unregisters.
 */
public class CallbackDispatcher {
    private static final CallbackDispatcher INSTANCE = new CallbackDispatcher();

    private final Map<String, StringCallback> callbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface StringCallback {
        void onResult(String result);
    }

    public static CallbackDispatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String key, StringCallback callback) {
        if (!TextUtils.isEmpty(key) && callback != null) {
            callbacks.put(key, callback);
        }
    }

    public synchronized void unregister(String key) {
        if (!TextUtils.isEmpty(key)) {
            callbacks.remove(key);
        }
    }

    public void dispatch(String key, String result) {
        StringCallback callback;
        synchronized (this) {
            callback = TextUtils.isEmpty(key) ? null : callbacks.get(key);
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }

    /**
     * Dispatches on the main thread after the caller's current work
     */
    public void scheduleCallback(String key, String result) {
        mainHandler.post(() -> dispatch(key, result));
    }
}
