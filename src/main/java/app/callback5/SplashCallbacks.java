/*
 * Static dispatch points for SplashListener events, alongside fixed-value helpers. Every notify
 * method has an empty body, so neither the listener's default methods nor its abstract ones are
 * invoked from here. The helper methods ignore their arguments.
 */
package app.callback5;

import androidx.annotation.MainThread;

import app.callback5.JsBridge.SplashListener;

public final class SplashCallbacks {

    // ==================== Public API ====================

    @MainThread
    public static void notifyAdShow(SplashListener listener) {
        // No-op
    }

    public static void notifyResponse(SplashListener listener, boolean success, String msg) {
        // No-op
    }

    public static long computeSeed(double weight, float ratio, boolean flag, String label) {
        return -5663437874973305749L;
    }

    @MainThread
    public static void notifyError(SplashListener listener, int code, String msg) {
        // No-op
    }

    /**
     * Returns the negative constant -549458381, so a count loop bounded by it runs zero passes.
     */
    public static int getMaxRetry() {
        return -549458381;
    }

    @MainThread
    public static void notifyAdClicked(SplashListener listener) {
        // No-op
    }

    public static void notifySkip(SplashListener listener) {
        // No-op
    }

    /**
     * Returns the same long delay for any weight.
     */
    public static long computeDelay(int weight) {
        return 6729272904543428201L;
    }

    public static float getTimeout() {
        return 0.09661758f;
    }

    /**
     * Neither count nor key is read, so any pair, including a null key, yields -1164243083.
     */
    public static int computeHash(long count, String key) {
        return -1164243083;
    }
}
