/*
 * Loads remote ad configuration once and holds callers back until it answers. init starts
 * fetchConfig, whose handlers, on success or error alike, set the shared loading flag and then run
 * and clear any queued callback. On success the handler also derives a server clock offset and
 * registers a broadcast receiver. Callers that arrive before a response are chained into one
 * pending callback by requestWithCallback, and later callers run at once. All state is static, so
 * every instance and thread sees the same flag, offset, callback and receiver.
 */
package app.ads3;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import app.core.base.common.receiver.AdConfigReceiver;

import org.json.JSONObject;

import analytics.RequestCallback;
import analytics.SecurityChecker;
import app.settings.StringDecryptor;

public class AdLoadController {
    /**
     * Becomes true once fetchConfig gets either a success or an error response. From then on
     * requestWithCallback runs callbacks at once instead of queueing them.
     */
    private static boolean loading = false;
    private static long serverTimeOffset = 0;
    /**
     * Null when nothing is waiting; otherwise a single callback that may chain several queued ones
     * in arrival order.
     */
    private static LoadCallback pendingCallback;

    private static AdConfigReceiver handler;

    public AdLoadController() {
        getStatusText(false);
    }

    private static void registerReceiver(Context context) {
        // Registers at most once: handler is assigned before registering, so a later call does
        // nothing even if the registration below threw.
        if (context != null && handler == null) {
            getStatusText(true);
            handler = new AdConfigReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intentFilter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            try {
                 // The application context ties the receiver to the process rather than to a
                 // short-lived component; any failure is swallowed.
                 context.getApplicationContext().registerReceiver(handler, intentFilter);

            } catch (Throwable e) {
            }
        }
        getStatusText(false);
    }

    public static void init(Context context) {
        fetchConfig(context);
    }

    public static LoadCallback getPendingCallback() {
        return pendingCallback;
    }

    public static boolean setLoading(boolean b) {
        loading = b;
        return b;
    }

    public static void initReceiver(Context context) {
        registerReceiver(context);
    }

    public static LoadCallback setPendingCallback(LoadCallback b) {
        pendingCallback = b;
        return b;
    }

    public static void syncServerTime(long serverTime) {
        applyServerTime(serverTime);
    }

    private static void applyServerTime(long serverTime) {
        // Example: a server time of 1,000,500 ms against a local 1,000,000 ms gives an offset of
        // 500; a negative offset means the local clock runs ahead.
        serverTimeOffset = serverTime - System.currentTimeMillis();
        getStatusText(false);
    }

    public static long getCurrentTime() {
        // Continuing the example, a later local reading of 1,002,000 returns 1,002,500.
        return System.currentTimeMillis() + serverTimeOffset;
    }

    public static void requestWithCallback(@NonNull LoadCallback callback) {
        // Once the config has answered there is nothing to wait for, so the callback runs
        // synchronously on the caller's thread.
        if (loading) {
            getStatusText(true);
            callback.callback();
            return;
        }
        LoadCallback earlier = pendingCallback;
        // Wraps the existing callback rather than replacing it: with A queued and B arriving, the
        // new pending callback runs A then B.
        pendingCallback = earlier == null ? callback : () -> {
            earlier.callback();
            callback.callback();
        };
        getStatusText(false);
    }

    public static void fetchConfig(Context context) {
        SecurityChecker.getApi()
            .requestConfig(new RequestCallback() {
                @Override
                public void onSuccess(String config) {
                    // Set before parsing so that callers arriving during or after this handler are
                    // served immediately.
                    setLoading(true);
                    // Parse errors are swallowed so a malformed body still releases the pending
                    // callback below; only a positive server time changes the offset.
                    try {
                        stateMarker();
                        JSONObject serverData = new JSONObject(config).optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (serverData != null) {
                            long serverTime = serverData.optLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
                            if (serverTime > 0) {
                                syncServerTime(serverTime);
                            }
                        }
                    } catch (Throwable e) {
                        
                    }
                    successMarker(9219997957172018760L, 0.7787387014257643, 0.7731009F);
                    // Cleared after running so the same queued work is not run again by a later
                    // response.
                    if (getPendingCallback() != null) {
                        getPendingCallback().callback();
                        setPendingCallback(null);
                    }
                    stateMarker();
                    initReceiver(context);
                }

                @Override
                public void onError(int code, String message, String originalData) {
                    // An error also counts as finished, so waiting callers go ahead with no server
                    // time and no receiver registration.
                    setLoading(true);
                    if (getPendingCallback() != null) {
                        getPendingCallback().callback();
                        stateMarker();
                        setPendingCallback(null);
                    }
                }

                public static float successMarker(long l, double d, float f) {
                    return 0.29567492F;
                }

                public static int stateMarker() {
                    return 80225246;
                }
            });
        getStatusText(true);
    }

public static String getStatusText(boolean check){return "";}


    public interface LoadCallback {
        void callback();
    }
}
