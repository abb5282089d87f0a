package app.device2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import ad.reward.model.AdConfigResponse;

import ads.sdkinit.AdSdkManager;

import app.ads.util.AdHelper;
import app.ads.util.SensorsAnalyticsHelper;

/**
 * What the SDK's pages ask of the app through their JS: values kept for the page, the user id, the
 * channel, reports and other pages.
 */
public class NavigationHelper {

    /**
     * The signed-in user's id (digits)
     */
    public static String getAdId() {
        return AdSdkManager.getInstance().getModelId();
    }

    public static String getAppChannel() {
        return AdSdkManager.getInstance().getMarketChannel();
    }

    /**
     * The ad config asks to confirm before an ad pops up
     */
    public static boolean needsPopConfirm() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null && config.getAdPopConfirm() == 1;
    }

    public static void storeValue(Context context, String key, String value) {
        if (!TextUtils.isEmpty(key)) {
            MMKV.defaultMMKV().encode(key, value);
        }
    }

    /**
     * The value the page kept under the key
     */
    public static String resolveUrl(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        return MMKV.defaultMMKV().decodeString(key, "");
    }

    public static String transformValue(String value) {
        return AdHelper.encodeData(value);
    }

    public static void reportToSdk(String eventName, String properties) {
        JSONObject json = null;
        if (!TextUtils.isEmpty(properties)) {
            try {
                json = new JSONObject(properties);
            } catch (JSONException ignored) {
            }
        }
        SensorsAnalyticsHelper.track(eventName, json);
    }

    public static void openPage(Activity activity, String type, String url, String data) {
        int pageType = 0;
        try {
            pageType = Integer.parseInt(type);
        } catch (NumberFormatException ignored) {
        }
        AdHelper.reportImpression(pageType, url, data, activity);
    }
}
