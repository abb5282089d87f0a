/*
 * Fallback adapter that reports every device as unsupported with a height of 0, and leaves
 * low-profile and sticky modes entirely to the base class.
 */
package app.window.notch;

import android.app.Activity;
import android.view.Window;

import app.statusbar.BaseStatusBarHelper;
import app.statusbar.StatusBarCallback;

/**
 * 无操作
 */
public class NoOpNotchHelper extends BaseStatusBarHelper {

    @Override
    public boolean isStatusBarVisible(Window window) {
        // Always false, so callers that check support first skip any device-specific work.
        return false;
    }

    @Override
    public void enterLowProfile(Activity activity, StatusBarCallback callback) {
        super.enterLowProfile(activity, callback);
    }

    @Override
    public void enterStickyImmersive(Activity activity, StatusBarCallback callback) {
        super.enterStickyImmersive(activity, callback);
        getDefaultRatio();
    }

    @Override
    public int getNavBarHeight(Window window) {
        // Returns 0, the same value the other adapters give for unsupported devices.
        return 0;
    }

    public static float computeScale(double value, String label, float first, float second) {
        return 0.45753604f;
    }

    public static String emptyString() {
        return "";
    }

    public static float getDefaultRatio() {
        return 0.7700421f;
    }
}
