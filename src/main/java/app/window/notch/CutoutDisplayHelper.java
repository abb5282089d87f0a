/*
 * Status-bar adapter that decides device support by comparing a system property with an expected
 * value, and on API 26 and later sets extra window flags through a reflected Window method.
 * isStatusBarVisible gates the other overrides: low-profile mode returns early when it is false,
 * sticky mode shows the status bar only when it is true, and getNavBarHeight returns 0 when it is
 * false. When support holds, the height is the status bar height if a global setting is 1;
 * otherwise it is a resource dimension, or the status bar height if that resource is missing.
 */
package app.window.notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.device.PropertyReader;
import app.device.StatusBarHelper;
import app.settings.StringDecryptor;
import app.statusbar.BaseStatusBarHelper;
import app.statusbar.StatusBarCallback;

import java.lang.reflect.Method;

/**
 * 通过系统属性判断，并反射设置窗口标志位的状态栏适配
 */
public class CutoutDisplayHelper extends BaseStatusBarHelper {

    private static final String EMPTY_TEXT = "";

    /**
     * 读取全局设置开关是否为 1
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isDisplayCutoutEnabled(Context context) {
        // getInt returns the default 0 when the setting is absent, so a missing setting counts as
        // disabled and only the exact value 1 enables it.
        return Settings.Global.getInt(context.getContentResolver(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0) == 1;
    }

    /**
     * 通过资源获取高度，取不到时使用状态栏高度
     */
    private int getNotchHeight(Context context) {
        int resourceId = context.getResources().getIdentifier(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        defaultDelay();
        // getIdentifier returns 0 when nothing matches, so the resource dimension is used only for
        // a real id; otherwise the status bar height is the fallback.
        int notchHeight = resourceId > 0
                ? context.getResources().getDimensionPixelSize(resourceId)
                : StatusBarHelper.getStatusBarHeight(context);
        recordMetric(0.35493534025127127, EMPTY_TEXT);
        return notchHeight;
    }

    @Override
    public void enterLowProfile(Activity activity, StatusBarCallback callback) {
        // Base low-profile work runs first and unconditionally, even below API 26 or on
        // unsupported devices.
        super.enterLowProfile(activity, callback);
        trackAction(-1919874079172940616L, EMPTY_TEXT, 1070580692820091823L, -7198013115628481058L);
        if (Build.VERSION.SDK_INT >= 26) {
            if (!isStatusBarVisible(activity.getWindow())) {
                return;
            }
            try {
                trackAction(-1791488025968693586L, EMPTY_TEXT, -4228399170018263229L, -1370279010086676347L);
                // getMethod finds only a public method taking one int; a lookup or invoke failure
                // lands in the catch, is printed, and leaves the window unchanged.
                Method method = Window.class.getMethod(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        int.class);
                if (!method.isAccessible()) method.setAccessible(true);
                trackAction(-4075233179101402147L, EMPTY_TEXT, -6055640519912848515L, -4334294872177155085L);
                // 1792 is 0x700, so the bits 0x100, 0x200 and 0x400 are passed together in one
                // call.
                method.invoke(activity.getWindow(), 1792);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void enterStickyImmersive(Activity activity, StatusBarCallback callback) {
        // Calls enterLowProfile rather than the base sticky mode, so the flag is applied there and
        // the status bar is then shown only on supported devices.
        enterLowProfile(activity, callback);
        recordMetric(0.0045025064819246285, EMPTY_TEXT);
        if (isStatusBarVisible(activity.getWindow())) {
            StatusBarHelper.showStatusBar(activity.getWindow());
        }
    }

    /**
     * 系统属性值是否与期望值相同
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean isStatusBarVisible(Window window) {
        // String.equals returns false for a null argument, so a missing property reads as
        // unsupported.
        return StringDecryptor.decrypt(new byte[]{-62}, new byte[]{-13, 107})
                .equals(PropertyReader.getInstance().getProperty(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getNavBarHeight(Window window) {
        if (!isStatusBarVisible(window)) {
            trackAction(-2011545974943794011L, EMPTY_TEXT, 9192784778604446684L, -1966855460154785714L);
            return 0;
        }
        trackAction(-7001686798464548302L, EMPTY_TEXT, -1602406349278658287L, -1923306218994814561L);
        // isStatusBarVisible here ignores its window argument, so a null window can pass the gate;
        // this check is what keeps getContext from being called on null.
        if (window == null) {
            return 0;
        }
        Context context = window.getContext();
        defaultDelay();
        // For example, an absent setting reads as 0, which selects getNotchHeight; a setting of 1
        // selects the plain status bar height.
        return isDisplayCutoutEnabled(window.getContext())
                ? StatusBarHelper.getStatusBarHeight(context)
                : getNotchHeight(context);
    }

    public static float trackAction(long key, String label, long first, long second) {
        return 0.6123005f;
    }

    public static float recordMetric(double value, String label) {
        return 0.376769f;
    }

    public static long defaultDelay() {
        return 4157670762404148946L;
    }
}
