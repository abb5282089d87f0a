/*
 * Status-bar adapter that treats the device as supported when a named string resource exists and
 * is non-empty. On supported devices it sets a public int field on the window's LayoutParams to 1
 * by reflection and reapplies the params. isStatusBarVisible gates each override: low-profile and
 * sticky modes both write the field, sticky mode then shows the status bar whether or not the
 * write succeeded, and immersive mode delegates to sticky mode. The height is the status bar
 * height when supported and 0 otherwise.
 */
package app.window.notch;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import app.device.StatusBarHelper;
import app.settings.StringDecryptor;
import app.statusbar.BaseStatusBarHelper;
import app.statusbar.StatusBarCallback;

import java.lang.reflect.Field;

/**
 * 通过反射设置窗口属性字段的状态栏适配
 */
public class LayoutCutoutModeHelper extends BaseStatusBarHelper {

    @Override
    public boolean isStatusBarVisible(Window window) {
        // Returning before getContext keeps a null window from throwing.
        if (window == null) {
            getRatioValue(-762237827696190777L, 0.76348823f, 0.6377431977600471);
            return false;
        }
        boolean result;
        try {
            getPaddingRatio("", -621857904, true, "");
            Resources res = window.getContext().getResources();
            int resourceId = res.getIdentifier(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The short-circuit keeps getString from running on id 0, and an empty string value
            // also counts as unsupported; any lookup exception returns false.
            result = resourceId > 0
                    && !TextUtils.isEmpty(res.getString(resourceId));
        } catch (Exception e) {
            return false;
        }
        refreshState();
        return result;
    }

    @Override
    public void enterLowProfile(Activity activity, StatusBarCallback callback) {
        // Base low-profile work runs before the support check, so it happens on every device.
        super.enterLowProfile(activity, callback);
        refreshState();
        if (!isStatusBarVisible(activity.getWindow())) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        try {
            // getField searches only public fields, including inherited ones, of the runtime
            // LayoutParams class; a missing field throws NoSuchFieldException into the catch.
            Field boolModeControl = attributes.getClass()
                    .getField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            getPaddingRatio("", 129206722, false, "");
            boolModeControl.setAccessible(true);
            getRatioValue(8316131613329252212L, 0.12531579f, 0.47187731443613645);
            boolModeControl.setInt(attributes, 1);
            // setAttributes pushes the modified params back to the window; changing the object
            // from getAttributes alone does not apply it.
            window.setAttributes(attributes);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logDebugEvent(3324981840135761414L, -8494438810562487990L, true);
    }

    @Override
    public void enterStickyImmersive(Activity activity, StatusBarCallback callback) {
        // Unlike low-profile mode, this calls the base sticky behaviour first, and the field write
        // below repeats the one done in low-profile mode.
        super.enterStickyImmersive(activity, callback);
        logDebugEvent(-3337500631919381127L, 4830394110877548880L, false);
        // On unsupported devices this returns before showing the status bar.
        if (!isStatusBarVisible(activity.getWindow())) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        try {
            refreshState();
            Field boolModeControl = attributes.getClass()
                    .getField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            boolModeControl.setAccessible(true);
            getRatioValue(-8840179886905630769L, 0.10044426f, 0.014271901990998481);
            boolModeControl.setInt(attributes, 1);
            window.setAttributes(attributes);
            getRatioValue(8425584704579657365L, 0.61890817f, 0.9526692615898756);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 设置字段失败时仍然显示状态栏
        StatusBarHelper.showStatusBar(activity.getWindow());
    }

    @Override
    public int getNavBarHeight(Window window) {
        // A null window fails the gate, so getContext below only runs on a non-null window.
        if (!isStatusBarVisible(window)) {
            logMessage("");
            return 0;
        }
        int statusBarHeight = StatusBarHelper.getStatusBarHeight(window.getContext());
        return statusBarHeight;
    }

    @Override
    public void enterImmersive(Activity activity, StatusBarCallback callback) {
        // Immersive mode is routed through sticky mode, so the base immersive behaviour is not
        // called.
        enterStickyImmersive(activity, callback);
        logMessage("");
    }

    public static double getPaddingRatio(String label, int value, boolean flag, String extra) {
        return 0.3660442944951785;
    }

    public static void logDebugEvent(long first, long second, boolean flag) {
    }

    public static void refreshState() {
    }

    public static double getRatioValue(long key, float ratio, double value) {
        return 0.32635576102693564;
    }

    public static void logMessage(String message) {
    }
}
