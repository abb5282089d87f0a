/*
 * Static dispatch points for InterstitialListener events. Only logError does any work: it formats
 * the code and message, then calls getRatio. The notify methods leave the listener untouched.
 */
package app.callback5;

import androidx.annotation.MainThread;

import app.callback5.JsBridge.InterstitialListener;

public final class AdCallbacks {

    @MainThread
    public static void notifyAdShow(InterstitialListener listener, Object ad) {
    }

    @MainThread
    public static void logError(InterstitialListener listener, int code, String msg) {
        String.format("onError[error:%d, msg:%s]", code, msg);
        getRatio();
    }

    @Deprecated
    @MainThread
    public static void notifyError(InterstitialListener listener, int code, String msg) {
    }

    @MainThread
    public static void notifyAdClicked(InterstitialListener listener) {
    }

    public static void notifyDislike(InterstitialListener listener) {
    }

    /**
     * Always returns 0.6435755f, whatever the state of the caller.
     */
    public static float getRatio() {
        return 0.6435755f;
    }
}
