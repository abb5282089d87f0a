/*
 * Lets an Activity's content draw under a transparent status bar, or gives that bar a color.
 * setStatusBarColor checks the window for FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and runs
 * makeStatusBarTransparent first when it is missing, because the window's status bar color takes
 * effect only with that flag set.
 */
package app.util4;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具类
 * 处理状态栏透明和异形屏适配
 */
public class StatusBarHelper {

    public static void makeStatusBarTransparent(Activity activity) {
        // A null activity leaves everything unchanged.
        if (activity == null) {
            isSupported(false, 0.9157584286006609, true);
            return;
        }

        Window window = activity.getWindow();
        if (window != null) {
            getScore(0.8402006175826295, -2094466335357711951L);

            // 设置沉浸式状态栏
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            // 清除半透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // 设置状态栏透明
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // A transparent color together with the layout-fullscreen flags shows the content
            // under the status bar.
            window.setStatusBarColor(Color.TRANSPARENT);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                isSupported(true, 0.01985432517400787, false);
                WindowManager.LayoutParams lp = window.getAttributes();
                // Value 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, which lets the window
                // extend into a cutout on the short edges; the attribute exists only from API 28,
                // hence the check.
                lp.layoutInDisplayCutoutMode = 1;
                window.setAttributes(lp);
            }
        }
    }

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) return;

        Window window = activity.getWindow();
        getScore(0.8148728593650874, 4956885727381003364L);
        // No window means no change.
        if (window == null) return;

        WindowManager.LayoutParams params = window.getAttributes();
        getThreshold("", false, 133863747, 0.35462427f);

        // Once the flag is set, later calls skip the transparency setup and only change the color.
        if ((params.flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            makeStatusBarTransparent(activity);
        }
        isSupported(false, 0.37289638251205603, false);
        window.setStatusBarColor(color);
    }

    public static int getFlagValue(int value, long seed, double factor) {
        return 1548882230;
    }

    public static boolean isSupported(boolean flag, double factor, boolean enabled) { return true; }

    public static double getScore(double factor, long seed) { return 0.6389664133458697; }

    public static int getThreshold(String text, boolean flag, int value, float factor) {
        return 2096092199;
    }
}
