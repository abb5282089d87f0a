package util;

import android.view.WindowManager;

/**
 * Tells whether the window lets the screen be captured: a window already marked FLAG_SECURE does not,
 * and the caller keeps that flag on when the window's attributes change later.
 */
public final class ScreenCaptureChecker {

    public interface Callback {
        void onChecked(boolean allowCapture);
    }

    private ScreenCaptureChecker() {
    }

    public static void check(WindowManager.LayoutParams params, Callback callback) {
        boolean allowCapture = params == null || (params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
        if (callback != null) {
            callback.onChecked(allowCapture);
        }
    }
}
