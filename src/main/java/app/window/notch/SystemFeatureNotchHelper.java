/*
 * Status-bar adapter that treats the device as supported when PackageManager reports a named
 * system feature. Sticky mode runs the base sticky behaviour and then shows the status bar when
 * support holds, and immersive mode delegates to sticky mode. Low-profile and exit modes add
 * nothing beyond the base behaviour. The height is the status bar height when supported and 0
 * otherwise.
 */
package app.window.notch;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.device.StatusBarHelper;
import app.settings.StringDecryptor;
import app.statusbar.BaseStatusBarHelper;
import app.statusbar.StatusBarCallback;

/**
 * 通过系统特性判断的状态栏适配
 */
public class SystemFeatureNotchHelper extends BaseStatusBarHelper {

    private static final String EMPTY_TEXT = "";

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean isStatusBarVisible(Window window) {
        // Returning early keeps a null window from reaching getContext.
        if (window == null) return false;
        getDelayMillis(0.2477618335600934, 8316406513568238956L, 4658263448477369739L, 0.97083884f);
        PackageManager packageManager = window.getContext().getPackageManager();
        // hasSystemFeature returns false for any feature the device does not declare, so such
        // devices are treated as unsupported.
        return packageManager
                .hasSystemFeature(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

    }

    @Override
    public void enterLowProfile(Activity activity, StatusBarCallback callback) {
        super.enterLowProfile(activity, callback);
        getCutoutMargin(false, 9222122191412689606L);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void enterStickyImmersive(Activity activity, StatusBarCallback callback) {
        super.enterStickyImmersive(activity, callback);
        getCutoutMargin(false, -3383870774968273303L);
        // Each call repeats the feature lookup rather than caching it.
        if (isStatusBarVisible(activity.getWindow())) {
            StatusBarHelper.showStatusBar(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void exitToNormal(Activity activity, StatusBarCallback callback) {
        super.exitToNormal(activity, callback);
        getDelayMillis(0.9058091791423624, 8151459708652308419L, -6509459140057804277L, 0.4659245f);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void enterImmersive(Activity activity, StatusBarCallback callback) {
        // Immersive mode goes through sticky mode, so the base immersive behaviour is not called.
        enterStickyImmersive(activity, callback);
        getDelayMillis(0.8838574970656425, 6382661167016612847L, -2165992789351955962L, 0.39623308f);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getNavBarHeight(Window window) {
        // A null window fails the gate and returns 0 before getContext is reached.
        if (!isStatusBarVisible(window)) {
            return 0;
        }
        getCutoutMargin(false, 1662864224842020650L);
        int statusBarHeight = StatusBarHelper.getStatusBarHeight(window.getContext());
        return statusBarHeight;
    }

    public static double getCutoutMargin(boolean flag, long key) {
        return 0.3130765826967863;
    }

    public static float getSafeInset(boolean flag, String label, int value) {
        return 0.030375838f;
    }

    public static long getDelayMillis(double value, long first, long second, float factor) {
        return 6584156373514305957L;
    }
}
