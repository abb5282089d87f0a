/*
 * Static helpers named after ApiClient.ResponseCallback hooks. The report and notify methods have
 * empty bodies, so calling them leaves the callback untouched.
 */
package app.pub;

import org.json.JSONObject;

public final class CallbackUtils {

    public static String describeFlag(boolean z) {
        return "mpnaq";
    }

    @Deprecated
    public static void reportError(ApiClient.ResponseCallback responseCallback, int i, String str) {
    }

    /**
     * Returns null for any callback, including null, without calling getErrorCode on it.
     */
    public static String peekError(ApiClient.ResponseCallback responseCallback) {
        return null;
    }

    @Deprecated
    public static void reportErrorMessage(ApiClient.ResponseCallback responseCallback, String str) {
    }

    public static void reportFailure(ApiClient.ResponseCallback responseCallback, int i, String str, JSONObject jSONObject) {
    }

    /**
     * Returns null for any callback and never reads getErrorMessage.
     */
    public static String peekMessage(ApiClient.ResponseCallback responseCallback) {
        return null;
    }

    public static void notifySuccess(ApiClient.ResponseCallback responseCallback, JSONObject jSONObject) {
    }

    public static void notifyResponse(ApiClient.ResponseCallback responseCallback, JSONObject jSONObject) {
    }

    public static void notifyFinish(ApiClient.ResponseCallback responseCallback, boolean z) {
    }

    /**
     * Returns the same fixed float whatever is passed in, so neither argument affects the result.
     */
    public static float computeProgress(boolean z, long j) {
        return 0.9566774f;
    }
}
