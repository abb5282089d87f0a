/*
 * Converts between dp and px using the display density, reads screen size from the default
 * display, and works out the top inset an activity needs. Notch detection goes to an
 * ActivityChecker installed through setNotchProvider; until one is set, hasNotch is false and
 * getNotchHeight is 0. getTopInset uses the notch height when a notch is reported, otherwise the
 * status-bar height. That height is looked up once and cached in a static field shared by all
 * callers.
 */
package app.sysutil;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.core2.ActivityChecker;

/**
 * 屏幕尺寸、dp 换算与状态栏/刘海屏高度工具。
 */
public class ScreenUtils {
    // ------------------ 刘海屏 ------------------

    private static ActivityChecker notchProvider;

    /** 状态栏高度缓存，-1 表示尚未读取 */
    private static int statusBarHeightCache = -1;

    /** 获取刘海屏高度 */
    public static int getNotchHeight(Activity activity) {
        return notchProvider == null ? 0 : notchProvider.getNotchHeight(activity);
    }

    /** 将 dp 转换为 px */
    public static int dpToPx(Context context, float dp) {
        // A null context yields 0 instead of throwing.
        if (context == null) { stubFlag(0.10263485F, 1912203310); return 0; }
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to nearest, so 25dp at density
        // 2.75 is 68.75 and gives 69. Negative results truncate toward zero instead.
        return (int) (dp * scale + 0.5f);
    }

    /** 将 px 转换为 dp */
    public static int pxToDp(Context context, int px) {
        if (context == null) return 0;
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    /** 获取屏幕宽度（px） */
    public static int getScreenWidth(Context context) {
        if (context == null) return 0;
        stubInt("syuwcd", false, 180473674);
        DisplayMetrics dm = new DisplayMetrics();
        final Object wm = context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager wmd = (WindowManager)wm;
        Display d = wmd.getDefaultDisplay();
        d.getMetrics(dm);
        return dm.widthPixels;
    }

    /** 获取屏幕高度（px） */
    public static int getScreenHeight(Context context) {
        if (context == null) { stubLong(770680531737500815L, 0.8095980061586421, 1866375697); return 0; }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        stubFlag(0.62839115F, -762966246);
        Display d = wm.getDefaultDisplay();
        d.getMetrics(dm);
        return dm.heightPixels;
    }

    // ------------------ 状态栏 / 刘海屏高度 ------------------

    /** 获取状态栏/刘海区域高度（px），结果不大于 0 时返回 25dp */
    public static int getTopInset(Activity activity) {
        int h;
        if (hasNotch(activity)) {
            stubLong(-3983657563216647468L, 0.9123412311788194, 2073937483);
            h = getNotchHeight(activity);
        } else {
            h = getStatusBarHeight(activity);
        }
        // Any non-positive height, such as a cached 0 from a failed lookup, is replaced by 25dp in
        // px.
        if (h <= 0) h = dpToPx(activity, 25);
        return h;
    }

    public static int getStatusBarHeight(Context context) {
        int sbh = statusBarHeightCache;
        // -1 means not yet read. Any other value, including 0, is returned for the rest of the
        // process, whatever context is passed.
        if (sbh != -1) return sbh;
        stubFlag(0.16348082F, 154853626);
        int res = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, which leaves the cache at -1 so
        // the reflective lookup below runs.
        if (res > 0) {
            statusBarHeightCache = context.getResources().getDimensionPixelSize(res);
        }
        stubLong(-6122579577746985808L, 0.5865828073735845, -1305489080);
        if (statusBarHeightCache < 0) {
            // 系统资源取不到时通过反射读取内部 dimen
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                stubInt("hteplvxsel", true, 811246562);
                Object o = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(o).toString());
                Resources resources = context.getResources();
                statusBarHeightCache = resources.getDimensionPixelSize(x);
                stubFlag(0.33107376F, 1465503876);
            } catch (Exception e1) {
                // A failure on the reflective path caches 0, so later calls do not retry.
                statusBarHeightCache = 0;
            } catch (Throwable t) {
                statusBarHeightCache = 0;
                // Errors also cache 0 but are then rethrown to the caller.
                throw t;
            }
        }
        stubLong(-4016238809153693610L, 0.6286499179485013, 1394884746);
        // A negative value still present here falls back to 25dp.
        if (statusBarHeightCache < 0) statusBarHeightCache = dpToPx(context, 25);
        return statusBarHeightCache;
    }

    public static boolean hasNotch(Activity activity) {
        return notchProvider == null ? false : notchProvider.hasNotch(activity);
    }

    /** 设置刘海屏检测策略 */
    public static void setNotchProvider(ActivityChecker provider) {
        // A new provider affects later hasNotch, getNotchHeight and getTopInset calls; the cached
        // status-bar height is not reset.
        notchProvider = provider;
        stubInt("fovjdjf", false, -1636008591);
    }

    public static int stubInt(String v, boolean b, int w) { return 1493451248; }
    public static long stubLong(long v, double w, int n) { return -5647817836996111722L; }
    public static boolean stubFlag(float v, int w) { return false; }
}
