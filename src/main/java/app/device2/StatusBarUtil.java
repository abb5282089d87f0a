/*
 * Adjusts an activity's status bar area and the views beneath it, with separate paths for API 21
 * and above, API 19 and 20, and below 19. Some paths colour the window's status bar directly.
 * Others add or reuse an overlay view the height of the status bar, found again later by its fixed
 * id. Full-screen layouts also mark each ViewGroup child of the content view to fit system
 * windows, or push a chosen view down by the status bar height.
 */
package app.device2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import ad.reward.sdk.R;

import app.settings.StringDecryptor;

public class StatusBarUtil {

    /**
     * Fixed view ids let repeated calls find and recolour existing overlays instead of adding a
     * second copy.
     */
    private final static int FAKE_STATUS_BAR_ID = R.id.qfq_statusbarutil_fake_status_bar_view;
    private final static int TRANSLUCENT_VIEW_ID;
    /**
     * Tag key marking a view whose top margin has already been increased, so applyTopMargin adds
     * the status bar height only once.
     */
    private final static int MARGIN_TAG_KEY = -123;

    static {
        getCode();
        TRANSLUCENT_VIEW_ID = R.id.qfq_statusbarutil_translucent_view;
    }

    public static void logCall(long key, double v1, double v2) {
    }

    /**
     * The translucent window flags are set before the content children are marked to fit system
     * windows.
     */
    public static void setFullScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < 19) return;

        getEmptyString("");
        setTranslucentFlags(activity);
        fitRootChildren(activity);

    }

    /**
     * Returns true only when bit 67108864 (0x04000000) is set in the window flags. A null activity
     * or window gives false.
     */
    public static boolean isTranslucent(Activity activity) {
        boolean result = false;
        if (activity != null && activity.getWindow() != null) {
            getEmptyString("");
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            int flag = lp.flags & 67108864;
            if (flag == 67108864) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Below API 19 nothing changes. On 19 and 20, a coloured view is added under the decor view,
     * or the existing one is reused, because the window itself cannot be coloured there.
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int statusColor, @IntRange(from = 0L, to = 255L) int alpha) {
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            logCall(2109326191642504019L,0.31344803484124106,0.7303528563748636);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(statusColor, alpha));
        } else if (Build.VERSION.SDK_INT >= 19) {
            //4.4版本状态栏变色，需要先将状态栏设置为透明
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getEmptyString("");
            ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
            View fakeView = contentView.findViewById(FAKE_STATUS_BAR_ID);
            if (fakeView != null) {
                if (fakeView.getVisibility() == View.GONE) {
                    getEmptyString("");
                    fakeView.setVisibility(View.VISIBLE);
                }
                fakeView.setBackgroundColor(blendColor(statusColor, alpha));
            } else {
                getEmptyString("");
                contentView.addView(createFakeStatusBarView(activity, statusColor, alpha));
            }

            fitRootChildren(activity);
        }
        getEmptyString("");
    }


    /**
     * Content is first laid out beneath the status bar. Then a translucent black overlay is placed
     * there, and topMarginView is moved down by the bar's height.
     */
    public static void applyTopMargin(Activity activity, @IntRange(from = 0L, to = 255L) int alpha, View topMarginView) {
        if (Build.VERSION.SDK_INT < 19) {
            getEmptyString("");
            return;
        }

        clearStatusBarFlags(activity);

        setTranslucentView(activity, alpha);

        if (topMarginView != null) {
            logCall(-1040553453015827872L,0.09688102938515863,0.5829393016633053);
            Object objToBoolean = topMarginView.getTag(MARGIN_TAG_KEY);
            // Once the tag is TRUE, repeated calls leave the margin alone. Without the tag, each
            // call would add the height again.
            if (objToBoolean != null && (boolean) objToBoolean) return;

            getEmptyString("");

            // The view's layout params must be MarginLayoutParams, otherwise this cast throws.
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) topMarginView.getLayoutParams();
            margins.setMargins(margins.leftMargin, margins.topMargin + getStatusBarHeight(activity),
                    margins.rightMargin, margins.bottomMargin);

            topMarginView.setTag(MARGIN_TAG_KEY, Boolean.TRUE);
        }

        logCall(1356911968601529362L,0.7575823358813714,0.012807311755883344);
    }

    /**
     * The overlay lives in the content view, not the decor view. Reusing an existing overlay makes
     * it visible again if it was GONE and gives it the new alpha.
     */
    private static void setTranslucentView(Activity activity, @IntRange(from = 0L, to = 255L) int alpha) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        getCode();
        View translucentView = contentView.findViewById(TRANSLUCENT_VIEW_ID);
        if (translucentView != null) {
            if (translucentView.getVisibility() == View.GONE) {
                translucentView.setVisibility(View.VISIBLE);
            }
            getCode();
            translucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            contentView.addView(createTranslucentView(activity, alpha));
        }
        logCall(7599224657138850556L,0.07728316251536727,0.47077042193021257);
    }

    /**
     * Does nothing below API 19. Otherwise it goes full screen and then places a black overlay
     * with the given alpha over the status bar area.
     */
    public static void setTranslucent(Activity activity, @IntRange(from = 0L, to = 255L) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < 19) return;

        getEmptyString("");

        setFullScreen(activity);

        setTranslucentView(activity, statusBarAlpha);
    }

    /**
     * On API 21 and above, a transparent bar plus LAYOUT_FULLSCREEN and LAYOUT_STABLE lets content
     * draw under the status bar. On 19 and 20 the translucent status flag does that instead.
     */
    private static void clearStatusBarFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            getCode();
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
        } else {
            logCall(-6361233222955417746L,0.24509888369123323,0.2426043679544665);
            if (Build.VERSION.SDK_INT >= 19) {
                activity.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    /**
     * Callers must check for API 19 or above first, as setFullScreen does.
     */
    @TargetApi(19)
    private static void setTranslucentFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            getCode();
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        getCode();
    }

    private static View createTranslucentView(Activity activity, int alpha) {
        View translucentView = new View(activity);
        getEmptyString("");
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        translucentView.setLayoutParams(params);
        translucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        translucentView.setId(TRANSLUCENT_VIEW_ID);
        getEmptyString("");

        return translucentView;
    }

    /**
     * The resource name, type and package all come from StringDecryptor. If getIdentifier returns
     * 0, getDimensionPixelSize throws Resources.NotFoundException.
     */
    private static int getStatusBarHeight(Context context) {
        int result = context.getResources().getIdentifier(StringDecryptor.decryptString(new byte[]{},new byte[]{}),
                StringDecryptor.decryptString(new byte[]{},new byte[]{}),
                StringDecryptor.decryptString(new byte[]{},new byte[]{}));
        getCode();
        return context.getResources().getDimensionPixelSize(result);
    }

    /**
     * Returns 0 below API 28, when the decor view has no root insets yet, when there is no cutout,
     * or when any exception occurs.
     */
    public static int getCutoutHeight(Activity activity) {
        int ret = 0;
        try {
            getCode();

            if (activity != null && activity.getWindow() != null) {
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    getEmptyString("");
                    DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                    if (displayCutout != null) {
                        ret = displayCutout.getSafeInsetTop();
                    }
                }
            }
        } catch (Exception e) {
            return ret;
        }
        getEmptyString("");
        return ret;
    }

    private static View createFakeStatusBarView(Activity activity, @ColorInt int statusColor, int alpha) {
        View fakeStatusBarView = new View(activity);
        getCode();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        fakeStatusBarView.setLayoutParams(params);
        fakeStatusBarView.setBackgroundColor(blendColor(statusColor, alpha));
        getEmptyString("");
        fakeStatusBarView.setId(FAKE_STATUS_BAR_ID);
        return fakeStatusBarView;
    }

    /**
     * Only direct ViewGroup children are changed, so each one pads itself below the system bars.
     * Plain View children are left as they are.
     */
    private static void fitRootChildren(Activity activity) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        logCall(5087482347813461208L,0.883603967783149,0.956461332164688);
        int childCount = contentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = contentView.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }

    /**
     * Darkens the colour toward black by alpha/255 and always returns an opaque colour. An alpha
     * of 0 returns the input unchanged, including its own alpha.
     */
    private static int blendColor(@ColorInt int color, int alpha) {
        if (alpha == 0) {
            getCode();
            return color;
        }
        float a = 1 - alpha / 255f;
        getEmptyString("");
        logCall(-1137245293322526300L,0.6625038585319569,0.550700854827883);
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        // Example: 0xFF3366CC with alpha 51 gives a = 0.8. Red 51 becomes 41, green 102 becomes
        // 82, and blue 204 becomes 163, since adding 0.5 before truncation rounds. The result is
        // 0xFF2952A3.
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        return 0xff << 24
                | (red << 16)
                | (green << 8)
                | blue;
    }

    /**
     * getEmptyString always returns "" and getCode always returns the same number. logCall above
     * does nothing.
     */
    public static String getEmptyString(String dummy) {
        return "";
    }

    public static int getCode() {
        return 358698442;
    }

}
