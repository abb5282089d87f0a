/*
 * Defines the UI plugin, which supplies app identity strings, URLs and an Activity class, and
 * opens screens from a given Activity.
 */
package app.pub;

import android.app.Activity;
import android.content.Context;

import plib.core.common.bean.WebConfig;

public interface UiService extends PluginInfo {
    /**
     * Returns a raw Class, so callers get no compile-time check that it is an Activity type.
     */
    Class getActivityClass();

    String getAppName();

    String getBaseUrl();

    String getChannelId();

    String getLabel();

    String getLogoUrl();

    String getName();

    String getTitle();

    String getToken2();

    String getUserAgent();

    String getVersionName();

    void openDetail(Activity activity);

    void openFeedback(Activity activity);

    void openHelp(Activity activity);

    void openHome(Activity activity);

    void openLogin(Activity activity);

    void openMenu(Activity activity);

    void openSearch(Activity activity);

    void openSettings(Activity activity);

    void openShare(Activity activity);

    String resolveUrl(String str);

    /**
     * The only method that takes a Context rather than an Activity; it also takes a WebConfig.
     */
    void startWeb(Context context, WebConfig webConfig);
}
