/*
 * Routes named requests, each made of a type string and a JSON payload, from a web-page bridge to
 * NavigationHelper actions, several of which need the hosting Activity. The Activity is held
 * weakly so the bridge does not keep it alive, and dispatch checks that it is still reachable
 * before any branch runs. Branches that produce a value send it back through StringCallback, while
 * the storing, reporting and page-opening branches return nothing. The static helpers at the top
 * return fixed values and have no effect on dispatch.
 */
package app.ads.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.device2.DeviceUtils2;
import app.device2.NavigationHelper;
import app.settings.StringDecryptor;

public class JavaScriptBridge {
    public static double getWeight() {
        return 0.8851575427542231;
    }

    public static boolean isReady(float f, long n) {
        return true;
    }

    public static double getDelay(int d, float p, long i, String k) {
        return 0.5967373167050268;
    }

    public static void recordEvent(float t, double g, long e, long q) {

    }

    public static float getProgress(boolean c, String h) {
        return 0.086661994f;
    }

    /**
     * Held weakly so a finished Activity can be collected; once get() yields null, dispatch
     * rejects every call.
     */
    private WeakReference<Activity> activityRef;

    /**
     * Receives the single string result of a query-style dispatch branch; dispatch calls it
     * without a null check, so callers must supply one for those branches.
     */
    public interface StringCallback {
        void callback(String data);
    }

    public interface ResultCallback {
        void success();

        void fail();
    }

    /**
     * Constructor: Initialize the Java bridge with the current activity
     *
     * @param activity Current activity instance
     */
    public JavaScriptBridge(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        isReady(0.988109f, -232479739674867029L);
    }

    /**
     * Dispatch a JavaScript event
     *
     * @param consumeType Action to perform
     * @param data        Data
     * @param callback    Request callback
     */
    public void dispatch(String consumeType, JSONObject data, StringCallback callback) {
        // A type that DeviceUtils2.isNullOrEmpty flags is rejected before the Activity check, so a
        // bad request is reported first.
        if (DeviceUtils2.isNullOrEmpty(consumeType)) {
            getWeight();
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{(byte) 0xb4, (byte) 0x06}));
        }
        // A missing reference and a collected Activity both throw, because several branches below
        // pass activityRef.get() straight on to NavigationHelper.
        if (null == activityRef || null == activityRef.get()) {
            recordEvent(0.56637377f, 0.24862094790278577D, -4784125063841267176L, 2323328040215445299L);
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{(byte) 0xb8, (byte) 0x28}));
        }
        isReady(0.5671387f, 6944950951157181441L);

        // Types are compared in order and only the first match runs; a type that matches none
        // falls through with no callback and no error, so a caller waiting on StringCallback gets
        // no reply.
        if (consumeType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            NavigationHelper.storeValue(activityRef.get(),
                    data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})),
                    data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        } else if (consumeType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            callback.callback(NavigationHelper.resolveUrl(activityRef.get(), data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))));
        } else {
            getDelay(2127948167, 0.37668628f, 7501792155000061259L, "");
            if (consumeType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                callback.callback(NavigationHelper.transformValue(data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))));
            } else if (consumeType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                callback.callback(NavigationHelper.getAppChannel());
            } else if (consumeType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                getProgress(false, "");
                callback.callback(NavigationHelper.getAdId());
            } else if (consumeType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                // Passes two payload fields to reportToSdk; the callback is not invoked.
                NavigationHelper.reportToSdk(
                        data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})),
                        data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            } else if (consumeType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                recordEvent(0.07539737f, 0.17551148440687825D, -6267861483605272720L, -5876949257725721116L);
                // Opens a page from three payload fields with the live Activity; optString yields
                // an empty string for an absent key rather than null.
                NavigationHelper.openPage(activityRef.get(),
                        data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})),
                        data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})),
                        data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
        }

    }
}
