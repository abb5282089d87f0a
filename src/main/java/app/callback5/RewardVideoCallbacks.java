/*
 * Static dispatch points for RewardVideoListener events, plus helpers that return fixed values.
 * The notify methods leave the listener untouched, and notifyError only formats its code and
 * message. The compute methods return constants regardless of input, so no state carries over
 * between calls.
 */
package app.callback5;

import androidx.annotation.MainThread;

import app.callback5.JsBridge.RewardVideoListener;

public final class RewardVideoCallbacks {

    @MainThread
    public static void notifyAdShow(RewardVideoListener listener) {
        // No-op
    }

    public static long computeSeed(boolean flag, float weight, double ratio) {
        return -3060301508242733639L;
    }

    /**
     * Returns the same id for every code, weight and param, since none of them is read.
     */
    public static long computeId(String code, int weight, String param) {
        return -8387690085171587821L;
    }

    public static void applyCode(int code) {
        // No-op
    }

    @MainThread
    public static void notifyError(RewardVideoListener listener, int code, String msg) {
        String.format("onError[error:%d, msg:%s]", code, msg);
    }

    @MainThread
    public static void notifyAdClose(RewardVideoListener listener) {
        // No-op
    }

    @MainThread
    public static void notifyAdComplete(RewardVideoListener listener) {
        // No-op
    }

    /**
     * Gives -1704310860 for any weight, count and ratio.
     */
    public static int computeCode(int weight, long count, float ratio) {
        return -1704310860;
    }

    public static String buildLabel(String code, double ratio) {
        return "";
    }

    @MainThread
    public static void notifyAdClicked(RewardVideoListener listener) {
        // No-op
    }
}
