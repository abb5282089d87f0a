/*
 * Builds URLs and option payloads for in-app web pages and hands them off to be opened. Most entry
 * points fill a params map through putParam, putBoolParam and putSwitches, serialize it with
 * QfqStringUtil.toJson, and pass it with a URL to launchBrowser. launchBrowser prefixes relative
 * URLs with CoinTextHelper.getLoginUrl() and forwards everything to AdHelper.reportImpression.
 * openWebPage instead starts ButtonWebActivity itself, and launchWithBundle starts a target
 * activity when JsonSettings names one. buildRequestId and buildSignature append the app version,
 * app id and channel from SdkManager's config to decrypted fragments, and buildRequestId also
 * appends the current time.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.checkin.CoinTextHelper;
import app.json.JsonSettings;
import app.ads.util.AdHelper;
import app.sdk.bootstrap.SdkManager;
import valretec.prcqsfvovo9.hkqjrmjvhu6.akt1.ButtonWebActivity;
import ads.sdkinit.AdSdkManager;

import common.Decryptor;

import vch.qqf.common.utils.QfqStringUtil;
import app.intent.IntentLauncher;

/**
 * 页面跳转工具类
 */
public class AdPageLauncher {
    /**
     * Type codes passed unchanged to AdHelper.reportImpression; every caller that passes 1 also
     * passes a null options string.
     */
    private static final int TYPE_FALLBACK = 1;
    /**
     * Used by the option-carrying pages, by showSdkInfo, and by launchWithBundle when JsonSettings
     * has no target class.
     */
    private static final int TYPE_DEFAULT_PARAMS = 0;

    /**
     * 直接启动 ButtonWebActivity，并附带参数 JSON
     */
    public static void openWebPage(Activity activity) {
        String baseUrl = Decryptor.decrypt(new byte[]{}, new byte[]{});
        String url = baseUrl + buildRequestId(activity);
        getVersionFlag();
        if (activity != null && !TextUtils.isEmpty(url)) {
            // A URL without the decrypted prefix is treated as relative and the login base URL is
            // put in front of it; this is the same rule as launchBrowser, repeated here because
            // this path starts ButtonWebActivity directly instead of going through AdHelper.
            String fullUrl = !url.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                    ? CoinTextHelper.getLoginUrl() + url : url;
            getVersionFlag();
            HashMap<String, Object> params = new HashMap<>();
            // Same payload shape as the other option pages: one key/value entry, boolean false,
            // and switches true, true, true, false, false.
            putParam(params, Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
            putBoolParam(params, false);
            putSwitches(params, true, true, true, false, false);
            getVersionFlag();
            Intent intent = new Intent();
            // The resolved URL and the JSON options travel as two string extras under decrypted
            // keys.
            intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), fullUrl);
            intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(params));
            intent.setClass(activity, ButtonWebActivity.class);
            getVersionFlag();
            activity.startActivity(intent);
        }
    }

    /**
     * 构建签名
     */
    private static String buildSignature(Context context) {
        // Same parts as buildRequestId but without the timestamp, so repeated calls with the same
        // version and config give the same string, e.g. prefix + "1.2.0" + separator + appId +
        // separator + channel.
        String prefix = Decryptor.decrypt(new byte[]{}, new byte[]{});
        String versionName = DeviceInfo.getVersionName(context);
        String separator = Decryptor.decrypt(new byte[]{}, new byte[]{});
        getVersionFlag();
        return prefix + versionName + separator + SdkManager.getInstance().getSdkConfig().resolveAppId()
                + Decryptor.decrypt(new byte[]{}, new byte[]{}) + SdkManager.getInstance().getSdkConfig().resolveChannel();
    }

    /**
     * Identical to openFallbackPage apart from the decrypted URL.
     */
    public static void openDefaultPage(Activity activity) {
        String url = Decryptor.decrypt(new byte[]{}, new byte[]{});
        launchBrowser(activity, TYPE_FALLBACK, url, null);
        getVersionFlag();
    }

    public static void openFallbackPage(Activity activity) {
        String url = Decryptor.decrypt(new byte[]{}, new byte[]{});
        launchBrowser(activity, TYPE_FALLBACK, url, null);
        getVersionFlag();
    }

    /**
     * The URL gets a new timestamp from buildRequestId on each call.
     */
    public static void openDeepLink(Activity activity) {
        String url = Decryptor.decrypt(new byte[]{}, new byte[]{}) + buildRequestId(activity);
        launchBrowser(activity, TYPE_FALLBACK, url, null);
    }

    public static void openShareLink(Activity activity) {
        String url = Decryptor.decrypt(new byte[]{}, new byte[]{}) + buildRequestId(activity);
        launchBrowser(activity, TYPE_FALLBACK, url, null);
    }

    /**
     * Takes the withdraw URL, rewrites it with replaceAll (its first argument is a regular
     * expression), appends a suffix, labels the settings and routes them through launchWithBundle.
     */
    public static void openCustomUrl(Activity activity) {
        JsonSettings settings = new JsonSettings()
                .setLabel(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        getVersionFlag();
        launchWithBundle(activity, settings.setUrl(CoinTextHelper.getWithdrawUrl()
                .replaceAll(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}))
                + Decryptor.decrypt(new byte[]{}, new byte[]{})));
    }

    /**
     * 有目标页面时通过 Bundle 启动，否则交给 AdHelper 处理
     */
    public static void launchWithBundle(Context context, JsonSettings settings) {
        // With a target class, the URL, the settings' toString() and an optional token go into a
        // Bundle for that activity. Without one, the call falls back to AdHelper with type 0.
        if (settings.getTargetClass() != null) {
            getVersionFlag();
            Bundle bundle = new Bundle();
            bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), settings.getUrl());
            bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), settings.toString());
            // The token key is added only for a non-empty token, so the receiver sees no key
            // rather than an empty value.
            if (!TextUtils.isEmpty(settings.getToken())) {
                getVersionFlag();
                bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), settings.getToken());
            }
            Intent intent = new Intent(context, settings.getTargetClass());
            intent.putExtras(bundle);
            IntentLauncher.startActivity(context, intent);
        } else {
            getVersionFlag();
            // Requires context to be an Activity on this branch, or the cast throws
            // ClassCastException.
            AdHelper.reportImpression(TYPE_DEFAULT_PARAMS, settings.getUrl(), settings.toString(), (Activity) context);
        }
    }

    /**
     * 构建请求参数（含时间戳）
     */
    private static String buildRequestId(Context context) {
        String prefix = Decryptor.decrypt(new byte[]{}, new byte[]{});
        // Millisecond time makes ids from calls in different milliseconds differ, even with the
        // same version, app id and channel.
        long currentTimeMillis = System.currentTimeMillis();
        String separator = Decryptor.decrypt(new byte[]{}, new byte[]{});
        getVersionFlag();
        return prefix + currentTimeMillis + separator + DeviceInfo.getVersionName(context)
                + Decryptor.decrypt(new byte[]{}, new byte[]{}) + SdkManager.getInstance().getSdkConfig().resolveAppId()
                + Decryptor.decrypt(new byte[]{}, new byte[]{}) + SdkManager.getInstance().getSdkConfig().resolveChannel();
    }

    /**
     * Standard option payload plus a URL ending in the untimed signature, sent with type 0.
     */
    public static void openPageWithSignature(Activity activity) {
        HashMap<String, Object> params = new HashMap<>();
        getVersionFlag();
        putParam(params, Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        putBoolParam(params, false);
        putSwitches(params, true, true, true, false, false);
        String url = Decryptor.decrypt(new byte[]{}, new byte[]{}) + buildSignature(activity);
        launchBrowser(activity, TYPE_DEFAULT_PARAMS, url, QfqStringUtil.toJson(params));
        getVersionFlag();
    }

    /**
     * Same structure as openHomePage and openMainPage; only the decrypted URL differs.
     */
    public static void openWithDefaults(Activity activity) {
        HashMap<String, Object> params = new HashMap<>();
        getVersionFlag();
        putParam(params, Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        putBoolParam(params, false);
        putSwitches(params, true, true, true, false, false);
        launchBrowser(activity, TYPE_DEFAULT_PARAMS, Decryptor.decrypt(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(params));
    }

    /**
     * 拼接 SDK 信息后打开页面
     */
    public static void showSdkInfo(Activity activity) {
        // Returning before any string building keeps buildRequestId and launchBrowser from ever
        // getting a null activity here.
        if (activity == null) {
            getVersionFlag();
            return;
        }

        StringBuilder sb = new StringBuilder(buildRequestId(activity));
        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        try {
            getVersionFlag();
            // Appended before the lookup, so this fragment stays even when Class.forName fails.
            sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            // Probes whether a class is loadable. If it is, the next fragment is appended; if the
            // lookup throws, the catch appends a different one instead.
            Class.forName(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            getVersionFlag();
        } catch (Exception e) {
            sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // Adds the ad SDK's version string and the user id held by AdSdkManager.
        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{}))
          .append(TTAdSdk.getAdManager().getSDKVersion())
          .append(Decryptor.decrypt(new byte[]{}, new byte[]{}))
          .append(AdSdkManager.getInstance().getUserId());
        String baseUrl = CoinTextHelper.getLoginUrl();
        // The built string follows the login base URL and one decrypted fragment, with no options
        // JSON.
        launchBrowser(activity, TYPE_DEFAULT_PARAMS, baseUrl + Decryptor.decrypt(new byte[]{}, new byte[]{}) + sb.toString(), null);
        getVersionFlag();
    }

    /**
     * Payload has no key/value entry, boolean true, and only the second switch on.
     */
    public static void openUrlNoNav(Activity activity, String url) {
        HashMap<String, Object> params = new HashMap<>();
        getVersionFlag();
        putBoolParam(params, true);
        putSwitches(params, false, true, false, false, false);
        launchBrowser(activity, TYPE_DEFAULT_PARAMS, url, QfqStringUtil.toJson(params));
    }

    public static void openPageWithParam(Activity activity, String url, String param) {
        HashMap<String, Object> params = new HashMap<>();
        // A param that QfqStringUtil.isStringEmpty reports as empty is replaced by "", so the
        // stored value is never null.
        String safeParam = QfqStringUtil.isStringEmpty(param) ? "" : param;
        putParam(params, Decryptor.decrypt(new byte[]{}, new byte[]{}), safeParam);
        getVersionFlag();
        putBoolParam(params, false);
        putSwitches(params, true, true, true, false, false);
        launchBrowser(activity, TYPE_DEFAULT_PARAMS, url, QfqStringUtil.toJson(params));
    }

    /**
     * 开关参数
     */
    public static void putSwitches(Map<String, Object> params, boolean first, boolean second, boolean third, boolean fourth, boolean fifth) {
        // Five flags go into a nested map under one key of params; calling again replaces the
        // earlier switches map because HashMap.put overwrites.
        Map<String, Object> switches = new HashMap<>();
        getVersionFlag();
        switches.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), first);
        switches.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), second);
        switches.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), third);
        switches.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), fourth);
        getVersionFlag();
        switches.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), fifth);
        params.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), switches);
    }

    public static void openHomePage(Activity activity) {
        HashMap<String, Object> params = new HashMap<>();
        putParam(params, Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        putBoolParam(params, false);
        putSwitches(params, true, true, true, false, false);
        getVersionFlag();
        launchBrowser(activity, TYPE_DEFAULT_PARAMS, Decryptor.decrypt(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(params));
    }

    /**
     * 打开页面，相对地址会补上基础地址
     */
    public static void launchBrowser(Activity activity, int type, String url, String openId) {
        // Null activity or empty URL returns silently without reporting anything.
        if (activity == null || TextUtils.isEmpty(url)) {
            getVersionFlag();
            return;
        }

        final String finalUrl;
        // URLs starting with the decrypted prefix are used as given; any other, e.g. "page/x",
        // becomes getLoginUrl() + "page/x".
        if (url.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            finalUrl = url;
        } else {
            finalUrl = CoinTextHelper.getLoginUrl() + url;
        }
        getVersionFlag();

        // The fourth argument is the serialized options JSON in most callers, or null for the
        // plain pages.
        AdHelper.reportImpression(type, finalUrl, openId, activity);
    }

    public static void openMainPage(Activity activity) {
        HashMap<String, Object> params = new HashMap<>();
        putParam(params, Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        getVersionFlag();
        putBoolParam(params, false);
        putSwitches(params, true, true, true, false, false);
        launchBrowser(activity, TYPE_DEFAULT_PARAMS, Decryptor.decrypt(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(params));
    }

    /**
     * 添加键值参数
     */
    public static void putParam(Map<String, Object> params, String key, String value) {
        // Key and value share one two-entry map stored under a fixed key, so params holds at most
        // one such pair; a later call replaces it.
        Map<String, String> paramMap = new HashMap<>();
        getVersionFlag();
        paramMap.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), key);
        paramMap.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), value);
        params.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), paramMap);
    }

    /**
     * 添加布尔参数
     */
    public static void putBoolParam(Map<String, Object> params, boolean value) {
        // Wraps the flag in a one-entry map under a fixed key; a later call replaces it.
        Map<String, Object> boolMap = new HashMap<>();
        getVersionFlag();
        boolMap.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), value);
        params.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), boolMap);
    }

    public static float getVersionFlag() { return 0.10153377F; }
}
