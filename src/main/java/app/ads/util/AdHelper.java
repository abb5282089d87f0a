/*
 * Static entry points that the reward SDK's pages and dialogs use to reach app state and platform
 * services. Most getters read AdSdkManager (its SDK config, the signed-in user and the ad config
 * loaded from the server), and they return null, 0 or false while those are unset. Other methods
 * store values with MMKV, compare installed package versions, start other apps or the SDK's
 * browser, pop-up and ad activities through intents, and send events to analytics.
 */
package app.ads.util;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.WindowManager;

import com.tencent.mmkv.MMKV;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import ad.reward.model.AdConfigResponse;
import ad.reward.model.AdRewardConfig;

import ads.sdkinit.AdManager2;
import ads.sdkinit.AdSdkManager;

import ads3.AdLauncher;
import ads3.PopupAdController;

import ads4.DialogHandler;
import ads4.DialogLauncher;

import app.ad.mvc3.AdInfo2;
import app.ads3.AdLoadController;
import app.adsdk.core.ad.activity.BrowserActivity;
import app.adsdk.core.ad.activity.BrowserActivity2;
import app.core.sdk.module.ui.dialog.AdShowActivity;
import app.debug.DebugCallback;
import app.device2.AdSelector;
import app.device2.DeviceUtils2;
import app.device2.GsonUtil;
import app.device2.PackageInfoUtil;
import app.settings.StringDecryptor;
import app.sysutil.ScreenUtils;

import sdk.ads.core.module.ui.pack.RewardPopActivity;

/**
 * The reward SDK's facade for the app: the signed-in user, the app and channel, values of the ad
 * config, and the SDK's own pages (browser, pop window, ad page) and dialogs.
 */
public class AdHelper {
    private static final String DIALOG_ACTION_KEY = "ad_dialog_action";
    /**
     * Milliseconds in one day, used by getRegisterDays to turn elapsed time into whole days.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * Static, so it stays in place for the life of the process until setListener replaces it.
     */
    private static DebugCallback debugCallback;

    /**
     * Starts the ad SDK once the user has agreed to the privacy terms
     */
    public static void initSdk(Application application) {
        String appName = application.getApplicationInfo().loadLabel(application.getPackageManager()).toString();
        // The app's visible label is passed as the name, and the app id comes from the locally
        // configured media info, which may be null.
        new AdManager2(application).init(appName, getFileDirectory(), AdSdkManager.getInstance().isChannelEnabled(), null);
        // onInit also fires in setListener, so on the test channel a callback set before initSdk
        // receives onInit twice.
        if (debugCallback != null && AdSdkManager.getInstance().isChannelEnabled()) {
            debugCallback.onInit();
        }
    }

    /**
     * The debug float button is set up on the test channel
     */
    public static void setListener(DebugCallback callback) {
        debugCallback = callback;
        if (callback != null && AdSdkManager.getInstance().isChannelEnabled()) {
            callback.onInit();
        }
    }

    /**
     * Id of the signed-in user
     */
    public static String getPositionTypeText() {
        return AdSdkManager.getInstance().getModelId();
    }

    public static String getUserId() {
        return AdSdkManager.getInstance().getModelId();
    }

    /**
     * The ad config as JSON
     */
    public static String getCachedUserId() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // The whole config is serialised on every call; the result is null until a config has been
        // loaded.
        return config == null ? null : GsonUtil.toJson(config);
    }

    /**
     * The ad config's template as JSON
     */
    public static String getConfigJson() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null || config.getTemplate() == null ? null : GsonUtil.toJson(config.getTemplate());
    }

    public static String getVersionName() {
        Context context = AdSdkManager.getInstance().getContext();
        return context == null ? null : PackageInfoUtil.getVersionName(context);
    }

    public static String getAppVersion() {
        return AdSdkManager.getInstance().getVersionTag();
    }

    public static String getBuildInfo() {
        return String.valueOf(AdSdkManager.getInstance().getVersionCode());
    }

    public static String getDeviceId() {
        return AdSdkManager.getInstance().getUserId();
    }

    public static String getChannelName() {
        return AdSdkManager.getInstance().getMarketChannel();
    }

    public static String resolveChannel(String defaultValue) {
        String channel = getChannelName();
        // Both null and empty channels fall back to defaultValue.
        return TextUtils.isEmpty(channel) ? defaultValue : channel;
    }

    /**
     * The CSJ app id of the locally configured ad ids
     */
    public static String getFileDirectory() {
        AdRewardConfig mediaInfo = AdSdkManager.getInstance().getMediaInfo();
        return mediaInfo == null ? null : mediaInfo.getMediaId();
    }

    /**
     * Whether the ad confirm pop is on
     */
    public static boolean isEnabled() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null && config.getAdPopConfirm() == 1;
    }

    /**
     * Ads are not switched off by the config
     */
    public static boolean isAdEnabled() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null && config.getOff() == 0;
    }

    public static int getTurnOrDefault() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? 0 : config.getTurn();
    }

    public static int getAdTurnOrDefault() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? 0 : config.getAdTurn();
    }

    /**
     * Days since the user registered, counted from the day of registration
     */
    public static int getRegisterDays() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // Zero or negative times count as not set and give 0 days.
        if (config == null || config.getRegister_time() <= 0) {
            return 0;
        }
        long registerTime = config.getRegister_time();
        // Values below 100000000000 are taken as seconds and scaled to milliseconds; for example,
        // 1500000000 becomes 1500000000000.
        if (registerTime < 100000000000L) {
            registerTime *= 1000;
        }
        // Integer division truncates, so 47 hours since registration gives 1 day; a clock earlier
        // than the registration time gives a negative count, which is clamped to 0.
        long days = (AdLoadController.getCurrentTime() - registerTime) / DAY_MILLIS;
        return (int) Math.max(days, 0);
    }

    /**
     * Today's shows of the ad type
     */
    public static int mapValue(int adType) {
        // A negative counter, such as -1, reads as 0 shows.
        return Math.max(AdSelector.getCounter(adType), 0);
    }

    public static String encodeData(String data) {
        if (data == null) {
            return null;
        }
        // NO_WRAP keeps the output on one line with no trailing newline, so it can be placed in a
        // header or URL parameter as it is.
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static void saveConfigValue(String key, String value) {
        // Empty or null keys are skipped without writing anything.
        if (!TextUtils.isEmpty(key)) {
            MMKV.defaultMMKV().encode(key, value);
        }
    }

    /**
     * Keeps the action last chosen in an SDK dialog
     */
    public static void saveStringValue(String value) {
        MMKV.defaultMMKV().encode(DIALOG_ACTION_KEY, value);
    }

    public static String getPackageVersionName(Context context, String packageName) {
        return PackageInfoUtil.getVersionNameFor(context, packageName);
    }

    public static boolean isPackageInstalled(Context context, String packageName, String minVersion) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            String versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            // An empty minVersion accepts any installed version; a null versionName counts as
            // having no parts, so it compares as 0.
            return TextUtils.isEmpty(minVersion) || compareVersions(versionName, minVersion) >= 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static int compareVersions(String version, String other) {
        // Compares part by part numerically; for example, "1.10.2" against "1.9" ties on 1, then
        // 10 beats 9, giving a positive result.
        String[] a = version == null ? new String[0] : version.split("\\.");
        String[] b = other.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int diff = Integer.compare(versionPart(a, i), versionPart(b, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int versionPart(String[] parts, int index) {
        // Missing parts count as 0, so "2" equals "2.0.0".
        if (index >= parts.length) {
            return 0;
        }
        // Only the leading digits are kept: "3-beta" becomes 3, and "rc1" becomes empty and so
        // reads as 0.
        String digits = parts[index].trim().replaceAll("\\D.*", "");
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Opens an app by package; with a link, the link inside that app
     */
    public static void launchApp(Context context, String packageName, String link) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return;
        }
        Intent intent;
        if (TextUtils.isEmpty(link)) {
            // Without a link the app's launcher intent is used; this is null when the package has
            // no launchable activity, and then nothing is started.
            intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        } else {
            // setPackage limits the view intent to that app, so no other app is chosen to handle
            // the link.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(packageName);
        }
        if (intent == null) {
            return;
        }
        // NEW_TASK is needed because the context may not be an activity, for example the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // A missing activity is ignored, so the call silently does nothing when the target app
            // cannot handle the intent.
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public static int getStatusBarHeight(Activity activity) {
        return ScreenUtils.getStatusBarHeight(activity);
    }

    public static boolean isFullScreen(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        // Reads only the FLAG_FULLSCREEN bit of the window's layout attributes.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /**
     * Height of the display cutout
     */
    public static int getWindowFlag(Activity activity) {
        return ScreenUtils.getNotchHeight(activity);
    }

    /**
     * Opens the SDK's browser on a url; type 1 the first browser, otherwise the second, with the
     * page's settings (JSON) as data
     */
    public static void reportImpression(int type, String url, String data, Activity activity) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Any type other than 1, including the 0 that showDocument and handleClickAction pass,
        // opens the second browser.
        Intent intent = new Intent(activity, type == 1 ? BrowserActivity.class : BrowserActivity2.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), data);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
        activity.startActivity(intent);
    }

    /**
     * Opens a document page (privacy policy, user agreement) in the SDK's browser
     */
    public static void showDocument(Activity activity, boolean firstBrowser, String url, boolean withTitle) {
        // firstBrowser becomes type 1 or 0, and no page settings are passed as data.
        reportImpression(firstBrowser ? 1 : 0, url, null, activity);
    }

    public static void handleClickAction(Activity activity, String url, String title, String data, String type) {
        reportImpression(0, url, data, activity);
    }

    /**
     * Opens the pop window the page described (JSON) with the id its results are dispatched by
     */
    public static void showAdWithId(int type, String id, Activity activity, String data) {
        if (activity == null) {
            return;
        }
        AdInfo2 info = new AdInfo2();
        // Malformed JSON is ignored, and the pop window still opens with the defaults of AdInfo2.
        if (!DeviceUtils2.isNullOrEmpty(data)) {
            try {
                info.jsonToObject(new JSONObject(data));
            } catch (JSONException ignored) {
            }
        }
        // This is set after parsing, so the given id wins over any value the data put there.
        info.fromUrl = id;
        Intent intent = new Intent(activity, RewardPopActivity.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info);
        activity.startActivity(intent);
    }

    /**
     * Opens the ad page of the ad type for an ad code
     */
    public static void openDetailActivity(Activity activity, int adType, String adCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, AdShowActivity.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adType);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
        activity.startActivity(intent);
    }

    /**
     * Reports an SDK event to the analytics
     */
    public static void submitReport(String eventName, String section, String provider, String networkUuid, String extUuid, String tk2) {
        // JSONObject.put drops keys whose value is null, so ids that are missing leave their keys
        // out of the event rather than sending nulls.
        JSONObject properties = new JSONObject();
        try {
            properties.put("section", section);
            properties.put("provider", provider);
            properties.put("network_uuid", networkUuid);
            properties.put("ext_uuid", extUuid);
            properties.put("tk2", tk2);
        } catch (JSONException ignored) {
        }
        SensorsAnalyticsHelper.track(eventName, properties);
    }

    public static DialogLauncher createProvider() {
        // Each call builds a new launcher; nothing is cached between calls.
        return new AdLauncher();
    }

    public static DialogHandler getDefaultDialogHandler() {
        // As with createProvider, every call returns a new controller instance.
        return new PopupAdController();
    }
}
