/*
 * Passes dp-to-pixel conversion and the screen width and height lookups straight to the app's
 * ScreenUtils, with the same context.
 */
package vch.qqf.common.utils;

import android.content.Context;

import app.sysutil.ScreenUtils;

/**
 * 尺寸换算与屏幕宽高，由应用的 ScreenUtils 完成
 */
public class QfqDensityUtil {

    public static int dip2px(Context context, float dp) {
        return ScreenUtils.dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils.getScreenHeight(context);
    }
}
