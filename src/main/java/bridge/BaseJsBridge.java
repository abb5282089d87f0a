package bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.ads.util.AdHelper;
import app.json.JsonSettings;
import app.util4.AdPageLauncher;

import vch.qqf.common.bottom_tab.BottomTabManager;

/**
 * The page bridge of the web screens: opens in-app pages and switches the bottom tab
 * for the page that holds it (an activity, or a fragment inside one).
 */
public class BaseJsBridge {

    public interface ActivityCallback {
        void onActivity(Activity activity);
    }

    public WeakReference<Activity> activityRef;
    public WeakReference<Fragment> fragmentRef;

    public BaseJsBridge(Activity activity) {
        this(activity, null);
    }

    public BaseJsBridge(Activity activity, Fragment fragment) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        openCustomWeb(url, title, null);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        invokeWithActivity(activity -> AdHelper.reportImpression(type, url, title, activity));
    }

    @JavascriptInterface
    public void switchTab(String tab) {
        invokeWithActivity(activity -> BottomTabManager.getInstance().putValue(tab));
    }

    /**
     * Opens the page in the given web page activity, or in the SDK browser when there is none.
     */
    public void openCustomWeb(String url, String title, Class target) {
        invokeWithActivity(activity -> AdPageLauncher.launchWithBundle(activity,
                new JsonSettings().setUrl(url).setTitle(title).setTargetClass(target)));
    }

    /**
     * Runs the callback on the main thread while the activity is alive.
     */
    public void invokeWithActivity(ActivityCallback callback) {
        Activity activity = activityRef.get();
        if (activity == null || callback == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                callback.onActivity(activity);
            }
        });
    }
}
