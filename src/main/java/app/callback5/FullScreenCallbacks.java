/*
 * Static entry points for FullScreenListener events. The notify methods leave the listener
 * untouched. notifyError formats its code and message and then calls computeScale.
 */
package app.callback5;

import androidx.annotation.MainThread;

import app.callback5.JsBridge.FullScreenListener;

public final class FullScreenCallbacks {

    @MainThread
    public static void notifyAdShow(FullScreenListener listener) {
        // No-op
    }

    public static void applyScale(float ratio) {
        // No-op
    }

    @MainThread
    public static void notifyError(FullScreenListener listener, int code, String msg) {
        String.format("onError[error:%d, msg:%s]", code, msg);
        // computeScale ignores its ratio and yields 0.14168239f, so the 0.0674631f passed here has
        // no effect.
        computeScale(0.0674631f);
    }

    public static float computeScale(float ratio) {
        return 0.14168239f;
    }

    @MainThread
    public static void notifyAdClicked(FullScreenListener listener) {
        // No-op
    }

    public static double getRatio(int weight) {
        return 0.9657795338852976;
    }

    /**
     * Returns the same long whatever flag and ratio are passed.
     */
    public static long computeToken(boolean flag, double ratio) {
        return 1186337647579389486L;
    }
}
