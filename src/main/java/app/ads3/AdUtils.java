package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Facts about the view or page an ad shows in, for the show report, and the views laid over the ad
 * SDK's own pages.
 */
public class AdUtils {
    private static final String AD_SDK_PACKAGE = "com.bytedance.sdk.openadsdk";

    /**
     * Where the ad view sits and whether it is seen
     */
    public static Map<String, Object> buildInfoMap(View adView, String platform) {
        Map<String, Object> info = new HashMap<>();
        info.put("platform", platform);
        if (adView != null) {
            int[] location = new int[2];
            adView.getLocationOnScreen(location);
            info.put("view_x", location[0]);
            info.put("view_y", location[1]);
            info.put("view_width", adView.getWidth());
            info.put("view_height", adView.getHeight());
            info.put("view_shown", adView.isShown());
        }
        return info;
    }

    /**
     * The page the ad shows on
     */
    public static Map<String, Object> loadAdInfo(Activity activity, String platform) {
        Map<String, Object> info = new HashMap<>();
        info.put("platform", platform);
        if (activity != null) {
            info.put("page", activity.getClass().getName());
        }
        return info;
    }

    /**
     * The page is one of the ad SDK's own (the video pages)
     */
    public static boolean isActivityReady(Activity activity) {
        return activity != null && activity.getClass().getName().startsWith(AD_SDK_PACKAGE);
    }

    public static void attachAdView(Activity activity, View view) {
        if (activity == null || view == null || activity.getWindow() == null) {
            return;
        }
        detachAdView(activity, view);
        View decorView = activity.getWindow().getDecorView();
        if (decorView instanceof ViewGroup) {
            ((ViewGroup) decorView).addView(view);
        }
    }

    public static void detachAdView(Activity activity, View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
