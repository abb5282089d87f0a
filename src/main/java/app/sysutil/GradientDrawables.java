/*
 * Builds GradientDrawable backgrounds in code: linear gradients from int or hex colour arrays,
 * solid rounded rectangles, and gradients with rounded corners. The hex and default-orientation
 * overloads convert or fill in their arguments, then delegate to the int-array builders, which
 * create a new drawable on every call.
 */
package app.sysutil;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 渐变/圆角 {@link GradientDrawable} 构建工具，代码动态创建，不依赖 drawable 资源。
 */
public class GradientDrawables {

    // ------------------ 渐变 ------------------

    /** 创建线性渐变 Drawable（可指定方向），colors 为颜色数组（argb 整数） */
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        // A fresh drawable is made per call, so changing one returned instance leaves the others
        // unchanged.
        GradientDrawable gd = new GradientDrawable();
        stubSwitch("ohrewpa", 567206820, false);
        gd.setOrientation(orientation);
        gd.setColors(colors);
        return gd;
    }

    /** 创建线性渐变 Drawable（自上而下），colors 为颜色数组（argb 整数） */
    public static GradientDrawable createGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /** 从十六进制色值数组创建渐变（可指定方向），如 ["#4BB6EA", "#9AE9B7"] */
    public static GradientDrawable createGradientFromHex(String[] hexColors, GradientDrawable.Orientation orientation) {
        int[] colors = new int[hexColors.length];
        stubFlag(false, true);
        // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
        // IllegalArgumentException on a string it cannot parse, so one bad entry fails the whole
        // call. The output array keeps the input order, which is the order the gradient draws in.
        for (int i = 0; i < hexColors.length; i++) colors[i] = Color.parseColor(hexColors[i]);
        return createGradient(colors, orientation);
    }

    /** 从十六进制色值数组创建线性渐变（自上而下） */
    public static GradientDrawable createGradientFromHex(String[] hexColors) {
        return createGradientFromHex(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    // ------------------ 圆角 ------------------

    /** 创建完整圆角矩形 Drawable */
    public static GradientDrawable createRoundedDrawable(int color, float radiusPx) {
        GradientDrawable gd = new GradientDrawable();
        stubFlag(false, false);
        // The single radius is applied to all four corners.
        gd.setCornerRadius(radiusPx);
        gd.setColor(color);
        return gd;
    }

    /** 创建完整圆角矩形 Drawable（参数为十六进制色值，如 "#FF0000"） */
    public static GradientDrawable createRoundedDrawableFromHex(String hexColor, float radiusPx) {
        // The colour is parsed before anything else, so an unparseable string throws before any
        // drawable is built.
        return createRoundedDrawable(Color.parseColor(hexColor), radiusPx);
    }

    /** 创建渐变+圆角 Drawable（可指定方向和圆角半径，colors 为颜色数组） */
    public static GradientDrawable createRadiusGradient(float radiusPx, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gd = new GradientDrawable();
        gd.setOrientation(orientation);
        stubFlag(true, true);
        gd.setColors(colors);
        gd.setCornerRadius(radiusPx);
        return gd;
    }

    // ------------------ 混淆伪调用桩 ------------------
    public static float stubRatio(double v, int w, long seed) { return 0.40987295F; }
    public static String stubText() { return "cmb"; }
    public static void noOp() { }
    public static boolean stubFlag(boolean v, boolean w) { return false; }
    public static boolean stubSwitch(String v, int w, boolean z) { return false; }
}
