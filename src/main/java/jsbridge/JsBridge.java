/*
 * Lets page script in a web view drive the host app through methods marked for Android's
 * JavascriptInterface: opening web pages and screens, showing, caching and closing ads, binding
 * login platforms, reading device data and switching tabs. Most page calls go through
 * invokeWithActivity, which posts the work to the UI thread and runs it only while the activity is
 * neither finishing nor destroyed; a few first return early when isActivityGone reports the host
 * is gone. The host is held by weak activity and fragment references, and a live fragment takes
 * precedence for lifecycle checks, context and starting activities. Answers go back to the page as
 * script strings run through the WebViewCallback, and a subclass must supply
 * bindAuthPlatformResult.
 */
package jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import ad.reward.model.AdConfigResponse;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common_main.ui.setting.UserSettingActivity;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

import ads.sdkinit.AdSdkManager;

import app.ads.util.AdHelper;

import app.pub.AdService;
import app.pub.PubService;

import common.Decryptor;

import web.WebViewCallback;

import app.ad.dialog.DialogBuilder;

import app.util4.PopupManager;
import app.sysutil.ToastHelper;

import bridge.BaseJsBridge;

import app.sysutil.ChannelReader;

import settings.AppSettingsHelper;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.debug.DebugInfoActivity;


import app.main.core.ui.PermissionActivity;

import app.sdk.bootstrap.SdkManager;

import app.jsbridge.RewardCallbackForwarder;

/**
 * Abstract because the bind result hook is left to subclasses; the rest of the bridge is concrete
 * and shares the two fields below plus the host references held by the base class.
 */
public abstract class JsBridge extends BaseJsBridge {

    /**
     * Channel back to the page: scripts are run through it and advert models are handed to it;
     * assigned only by the constructors.
     */
    private WebViewCallback webCallback;
    private final String jsNamespace;

    public JsBridge(Activity activity, WebViewCallback webCallback) {
        super(activity);
        // The namespace is computed once here and only exposed through getJsNamespace; each
        // constructor passes its own input to Decryptor.
        jsNamespace = Decryptor.decrypt(new byte[]{}, new byte[]{34, -26});
        this.webCallback = webCallback;
    }

    public JsBridge(Fragment fragment, WebViewCallback webCallback) {
        // The activity is read from the fragment at construction time and passed to the base class
        // together with the fragment itself.
        super(fragment.getActivity(), fragment);
        jsNamespace = Decryptor.decrypt(new byte[]{}, new byte[]{58, -124});
        recordEvent(-3056461833127284012L);
        this.webCallback = webCallback;
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String value, String type) {
        // Opens the page with the activity class that the UI service reports, through the
        // inherited openCustomWeb.
        openCustomWeb(value, type, PubService.getUiService().getActivityClass());
    }

    @JavascriptInterface
    public void openMixVideoAd(String type, String value) {
        // Runs on the UI thread because the dialog below is built on the activity.
        invokeWithActivity(activity -> showMixVideoAd(type, value, activity));
        recordEvent(-6164535060303963769L);
    }

    /**
     * Builds a dialog whose header and subtitle come from the two page strings, then requests the
     * ad with a forwarder wrapping this bridge, so the ad outcome is routed back through it.
     */
    private void showMixVideoAd(String type, String value, Activity activity) {
        AdService adLogic = PubService.getAdService();
        DialogBuilder builder = new DialogBuilder(activity).setHeaderAndSubtitle(type, value);
        RewardCallbackForwarder callback = new RewardCallbackForwarder(this);
        recordEvent(674504762459382379L);
        adLogic.requestSplash(builder, callback);
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int i, String str, String str2) {
        // Nothing happens once the host is finishing, destroyed or detached.
        if (isActivityGone()) {
            return;
        }
        getSampleValue();
        // Type 0 opens a web page at once; any other type is posted to the UI thread, e.g. i = 2
        // ends in AdHelper.reportImpression(2, str, str2, ...).
        if (i == 0) {
            openCustomWeb(str, str2, PubService.getUiService().getActivityClass());
            return;
        }
        invokeWithActivity(activity -> openWebModuleAt(i, str, str2, activity));
    }

    private void openWebModuleAt(int i, String str, String str2, Activity activity) {
        // The activity argument is unused; the report reads the host again through getActivity().
        AdHelper.reportImpression(i, str, str2, getActivity());
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(final String str) {
        invokeWithActivity(activity -> closeAdvertInPos(str, activity));
        recordTiming(211156778, "");
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String advert) {
        // Parses the page JSON; a null model or an empty adCode or adType drops the call silently.
        final AdvertViewModel viewModel = QfqStringUtil.fromJson(advert, AdvertViewModel.class);
        formatTrace(0.38657153f, 0.263183238333646);
        if (viewModel == null ||
                TextUtils.isEmpty(viewModel.adCode) || TextUtils.isEmpty(viewModel.adType)) {
            return;
        }
        invokeWithActivity(activity -> loadAdvert(viewModel, activity));
    }

    @JavascriptInterface
    public void loadIntAd(String adLocId, final String extraParams, String intent) {
        if (isActivityGone()) {
            return;
        }
        // Integer.valueOf throws NumberFormatException for a non-numeric id such as "abc", while
        // Boolean.valueOf yields true only for "true" in any case, so "yes" or null becomes false.
        ads.loader.AdHelper.showDialogAd(getActivity(), Integer.valueOf(adLocId), extraParams, Boolean.valueOf(intent));
        getSampleValue();
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        // The first result is kept for the life of this bridge, so later calls return the same
        // JSON even after rotation or a login change; an empty cached value causes a rebuild.
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            formatTrace(0.50320554f, 0.014670340878576882);
            return deviceInfoCache;
        }
        // Values come from Build, the screen, ad helpers and the SDK config, keyed by Decryptor
        // output; the screen and window entries read the activity reference directly, so a live
        // activity is required here.
        Map<Object, Object> info = new HashMap<Object, Object>();
        info.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
        recordTiming(-1835845021, "");
        info.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Build.BRAND);
        info.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
        info.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Build.DEVICE);
        info.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Build.SUPPORTED_ABIS);
        recordEvent(5839287794016021969L);
        info.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), QfqDensityUtil.getScreenHeight(activityRef.get()));
        info.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), QfqDensityUtil.getScreenWidth(activityRef.get()));
        info.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), activityRef.get().getResources().getDisplayMetrics().density);
        info.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AdHelper.getWindowFlag(activityRef.get()));
        info.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AdHelper.isFullScreen(activityRef.get()));
        recordEvent(-6522993336204809673L);
        info.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AdHelper.getUserId());
        info.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), SdkManager.getInstance().getSdkConfig().getChannel());
        info.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AdHelper.getChannelName());
        info.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), ChannelReader.getChannel(getContext()));
        recordTiming(1326975417, "");
        info.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), SdkManager.getInstance().getSdkConfig().getToken());
        // The map is serialized once and the same string is both cached and returned.
        deviceInfoCache = QfqStringUtil.toJson(info);
        return deviceInfoCache;
    }

    /**
     * Holds the JSON built by getDeviceInfo; null or empty means not built yet.
     */
    private String deviceInfoCache;

    @JavascriptInterface
    public void bindAuthPlatform(String s) {
        invokeWithActivity(activity -> startAuthPlatform(s, activity));
        recordTiming(1103357106, "");
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        invokeWithActivity(activity -> startWechatBind(activity));
        recordEvent(1523356928606796953L);
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        invokeWithActivity(activity -> startWechatBindOnly(activity));
        recordEvent(483085795921997767L);
    }

    @JavascriptInterface
    public void bindWechatV2(String value) {
        invokeWithActivity(activity -> startWechatV2Bind(value, activity));
    }

    @JavascriptInterface
    public void logout(String value) {
        if (isActivityGone()) {
            return;
        }
        formatTrace(0.9923096f, 0.26058045363744586);
        // The second argument is true only when value equals the fixed string produced by
        // Decryptor; any other value, including null, gives false.
        SdkManager.getInstance().resetLogin(getActivity(), Decryptor.decrypt(new byte[]{72}, new byte[]{121, 126}).equals(value));
    }

    @JavascriptInterface
    public void cacheVideo(String data) {
        // Forwards the page string to PopupManager.showFirst with the current host; this and the
        // next cache methods do no lifecycle check before forwarding.
        PopupManager.showFirst(getActivity(), data);
        recordEvent(-3201918431449033687L);
    }

    @JavascriptInterface
    public void cacheInteraction(String data) {
        // Forwards the data to PopupManager.dismiss.
        PopupManager.dismiss(getActivity(), data);
        formatTrace(0.5341746f, 0.3524558157108657);
    }

    @JavascriptInterface
    public void cacheFullscreen(String data) {
        // Forwards the data to PopupManager.display.
        PopupManager.display(getActivity(), data);
        formatTrace(0.8972891f, 0.18299132942234486);
    }

    @JavascriptInterface
    public void cacheFeed(String data) {
        // Forwards the data to PopupManager.load.
        PopupManager.load(getActivity(), data);
        formatTrace(0.42843628f, 0.914606792081904);
    }

    @JavascriptInterface
    public void cacheMixVideo(String interactionStr, String videoStr) {
        // The first string goes to showFirst and the second to display, in that order.
        PopupManager.showFirst(getActivity(), interactionStr);
        PopupManager.display(getActivity(), videoStr);
        formatTrace(0.9294084f, 0.8320330033904026);
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        // Returns the same AdHelper.getWindowFlag value that getDeviceInfo also stores.
        return AdHelper.getWindowFlag(activityRef.get());
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdHelper.getRegisterDays();
    }

    @JavascriptInterface
    public void openActivity(final String crossPage, final String extraParams) {
        // extraParams is ignored; the page string is treated as a tab key and handled by
        // switchTab.
        switchTab(crossPage);
        recordTiming(-2127519699, "");
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        invokeWithActivity(activity -> registerBackListener(activity));
        recordEvent(-482348487102348521L);
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        invokeWithActivity(activity -> notifyBackPressedFinished(activity));
        formatTrace(0.37830013f, 0.41027356871224807);
    }

    @Override
    @JavascriptInterface
    public void switchTab(String crossPage) {
        invokeWithActivity(activity -> navigateToTab(crossPage, activity));
        recordTiming(1699233137, "");
    }

    @JavascriptInterface
    public String aesEncrypt(String s) {
        // The encrypted text comes straight from QfqAESUtil.encrypt with no handling added here.
        return QfqAESUtil.encrypt(s);
    }

    @JavascriptInterface
    public void showPodAd(String s) {
        if (isActivityGone()) {
            return;
        }
        getSampleValue();
        // Passes the id to cancelAd with the flag set to true once the host is known to be alive.
        ads.loader.AdHelper.cancelAd(getActivity(), s, true);
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        recordTiming(1900412027, "");
        // Returns an empty string when no ad config has been loaded yet.
        return adConfig == null ? "" : adConfig.getPlatform_str();
    }

    @JavascriptInterface
    public void checkUpdate() {
        // Runs on the UI thread and passes true as the second argument of checkForUpdate.
        invokeWithActivity(activity -> AppSettingsHelper.getInstance().checkForUpdate(activity, true));
        getSampleValue();
    }

    /**
     * Prefers the fragment so the launch goes through it, falls back to the activity, and drops
     * the intent silently when neither reference is alive.
     */
    public void startActivity(Intent intent) {
        WeakReference<Fragment> ref = fragmentRef;
        if (ref != null && ref.get() != null) {
            formatTrace(0.7834744f, 0.7254706910796412);
            fragmentRef.get().startActivity(intent);
        } else {
            WeakReference<Activity> activityReference = activityRef;
            if (activityReference != null && activityReference.get() != null) {
                activityRef.get().startActivity(intent);
            }
        }
    }

    /**
     * Called with the outcome of an auth platform bind; each subclass decides how to report it.
     */
    public abstract void bindAuthPlatformResult(boolean isSuccess, String message);

    public String getJsNamespace() {
        return jsNamespace;
    }

    /**
     * Alias kept for callers that use this name; the result is exactly isActivityGone().
     */
    public boolean isActivityDestroy() {
        return isActivityGone();
    }

    /**
     * With a live fragment, the host counts as gone when the fragment is detached or its activity
     * is missing, destroyed or finishing; otherwise only the activity reference is checked.
     */
    public boolean isActivityGone() {
        if (fragmentRef.get() != null) {
            recordEvent(3361002671123616923L);
            return fragmentRef.get().isDetached() ||
                    fragmentRef.get().getActivity() == null ||
                    fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        }
        return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
    }

    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        }
        recordTiming(-1093462817, "");
        return activityRef.get();
    }

    /**
     * Without a fragment this returns the application context, so intents built from it are
     * launched through startActivity, which uses the fragment or activity.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        return activityRef.get().getApplicationContext();
    }

    /**
     * Uses the activity reference even when a fragment is present, and drops the call when that
     * activity or the callback is null.
     */
    @Override
    public void invokeWithActivity(ActivityCallback callback) {
        WeakReference<Activity> ref = this.activityRef;
        Activity activity = ref != null ? ref.get() : null;
        formatTrace(0.20603853f, 0.901895070876845);
        if (activity == null || callback == null) {
            return;
        }
        // The lifecycle check is repeated inside the runnable because the activity can finish
        // between posting and running.
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed() && callback != null) {
                callback.onActivity(activity);
            }
            getSampleValue();
        });
        recordTiming(-2029621470, "");
    }

    private void startWechatBind(Activity activity) {
        startPlatformBind(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}), true, null);
    }

    /**
     * A malformed JSON string leaves object null, so the platform falls back to a fixed name,
     * bindNewUser to true and the callback to null.
     */
    private void startWechatV2Bind(String s, Activity activity) {
        JSONObject object = null;
        try {
            object = new JSONObject(s);
        } catch (JSONException e) {
            recordEvent(-4729356522000968635L);
            e.printStackTrace();
        }
        String plat = object != null ? object.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{})) : Decryptor.decrypt(new byte[]{}, new byte[]{-32, 3});
        formatTrace(0.13678116f, 0.5834230124130401);
        // The new-user flag defaults to true when the key is absent as well.
        boolean bindNewUser = object != null ? object.optBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), true) : true;
        String callback = null;
        if (object != null) {
            callback = object.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        startPlatformBind(activity, plat, bindNewUser, callback);
    }

    private void startWechatBindOnly(Activity activity) {
        startPlatformBind(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}), false, null);
    }

    /**
     * Without a login service, or with an empty platform string, a fixed script is run on the page
     * and nothing else happens.
     */
    private void startAuthPlatform(String s, Activity activity) {
        if (PubService.getLoginService() == null) {
            webCallback.runJavaScript(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            getSampleValue();
            return;
        }
        if (!TextUtils.isEmpty(s)) {
            // Two fixed platform names go through startPlatformBind in bind mode with a fixed
            // status; any other name logs in directly and reports through sendBindResult.
            if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(s) || Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(s)) {
                formatTrace(0.2933039f, 0.5457945082436929);
                startPlatformBind(activity, s, true, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                PubService.getLoginService().login(activity, s, (status, msg) -> sendBindResult(status, msg));
            }
        } else {
            webCallback.runJavaScript(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            getSampleValue();
            return;
        }
        formatTrace(0.73903435f, 0.804853739748867);
    }

    /**
     * Builds the script from a format string with a success or failure word and the message; msg
     * goes into the script text as given.
     */
    private void sendBindResult(boolean status, String msg) {
        webCallback.runJavaScript(String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), status ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{}), msg));
    }

    /**
     * An empty platform becomes a fixed default; asBind true logs in, false authorizes with config
     * 1, or 3 when the platform equals a fixed name, and both paths end in notifyResult with
     * status as the data argument.
     */
    public void startPlatformBind(Activity activity, String platform, boolean asBind, String status) {

        if (TextUtils.isEmpty(platform)) {
            platform = Decryptor.decrypt(new byte[]{}, new byte[]{-17, -23});
        }
        if (asBind) {
            recordTiming(1681990116, "");
            PubService.getLoginService().login(activity, platform,
                    (st, msg) -> handleAuthResult(status, st, msg));
        } else {
            int cfg = 1;
            if (Decryptor.decrypt(new byte[]{}, new byte[]{49, -81}).equals(platform)) {
                cfg = 3;
            }
            PubService.getLoginService().authorize(activity, cfg, (st, msg) -> handleLoginResult(status, st, msg));
        }
    }

    private void notifyBackPressedFinished(Activity activity) {
        if (webCallback != null) {
            webCallback.onBackPressedFinished();
        }
    }

    /**
     * Shows a toast with fixed text on success or the message on failure, then answers the page in
     * one of three ways depending on data.
     */
    public void notifyResult(boolean result, String cfg, String data) {
        String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), result, cfg, data);
        formatTrace(0.6101037f, 0.031709275908741175);
        ToastHelper.showToast(getContext(), result ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : cfg);
        // Empty data, or data equal to one fixed value, falls through to the final branch, which
        // reports just 1 or 0.
        if (!TextUtils.isEmpty(data) && !Decryptor.decrypt(new byte[]{}, new byte[]{-55, -11}).equals(data)) {
            recordEvent(2643846635747616897L);
            // Data equal to a second fixed value runs a script with a success or failure word and
            // an empty second argument, then returns.
            if (Decryptor.decrypt(new byte[]{}, new byte[]{78, -40}).equals(data)) {
                if (webCallback != null) {
                    webCallback.runJavaScript(String.format(Locale.ENGLISH, Decryptor.decrypt(new byte[]{}, new byte[]{}), result ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{}), ""));
                }
                return;
            }
            getSampleValue();
            // Any other data is treated as the name for the script call, which receives a JSON
            // object holding the success or failure word.
            JSONObject object = new JSONObject();
            try {
                object.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), result ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{}));
                recordEvent(645897601078329967L);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (webCallback != null) {
                webCallback.runJavaScript(String.format(Locale.ENGLISH, Decryptor.decrypt(new byte[]{}, new byte[]{}), data, object.toString()));
            }
        } else if (webCallback != null) {
            webCallback.runJavaScript(String.format(Locale.ENGLISH, Decryptor.decrypt(new byte[]{}, new byte[]{}), result ? 1 : 0));
        }
    }

    /**
     * Reorders the login callback arguments into notifyResult(result, message, data).
     */
    private void handleAuthResult(String status, boolean result, String msg) {
        notifyResult(result, msg, status);
    }

    /**
     * Same reordering for the authorize path.
     */
    private void handleLoginResult(String flag, boolean state, String message) {
        notifyResult(state, message, flag);
    }

    /**
     * An empty key returns at once; a key ending in a fixed suffix is replaced by the Base64 of
     * its bytes before matching.
     */
    private void navigateToTab(String args, Activity activity) {
        String tab = args;
        try {
            if (TextUtils.isEmpty(args)) {
                return;
            }
            recordTiming(1960566096, "");
            if (args.endsWith(Decryptor.decrypt(new byte[]{110, -102, 91, -112, 89, -112, 91, -128}, new byte[]{}))) {
                tab = Base64Utils.encode(args.getBytes());
            }
            getSampleValue();

            // Map the tab key to a target page index, -1 for a bottom tab.
            int index;
            // The hash only narrows the case; equals confirms it, so a different key with the same
            // hash still gets -1.
            switch (tab.hashCode()) {
                case -1763256326:
                    index = tab.equals(Decryptor.decrypt(new byte[]{}, new byte[]{})) ? 3 : -1;
                    break;
                case -1729616831:
                    index = tab.equals(Decryptor.decrypt(new byte[]{}, new byte[]{})) ? 2 : -1;
                    break;
                case -1122074687:
                    index = tab.equals(Decryptor.decrypt(new byte[]{}, new byte[]{})) ? 6 : -1;
                    break;
                case -1022525463:
                    index = tab.equals(Decryptor.decrypt(new byte[]{}, new byte[]{})) ? 4 : -1;
                    break;
                case -2957875:
                    index = tab.equals(Decryptor.decrypt(new byte[]{}, new byte[]{})) ? 0 : -1;
                    break;
                case 235515850:
                    index = tab.equals(Decryptor.decrypt(new byte[]{}, new byte[]{})) ? 1 : -1;
                    break;
                case 1883798567:
                    index = tab.equals(Decryptor.decrypt(new byte[]{}, new byte[]{})) ? 5 : -1;
                    break;
                default:
                    index = -1;
                    break;
            }

            // 0 opens user settings, 1 the debug info screen, and 2 through 6 the permission
            // screen.
            switch (index) {
                case 0: {
                    Intent intent = new Intent(getContext(), UserSettingActivity.class);
                    startActivity(intent);
                    break;
                }
                case 1: {
                    formatTrace(0.8667558f, 0.5597506110372035);
                    Intent intent = new Intent(getContext(), DebugInfoActivity.class);
                    startActivity(intent);
                    break;
                }
                case 2:
                case 3:
                case 4:
                case 5:
                case 6: {
                    getSampleValue();
                    Intent intent = new Intent(getContext(), PermissionActivity.class);
                    startActivity(intent);
                    break;
                }
                default:
                    // Unmatched keys go to the bottom tab manager as the original args, not the
                    // Base64 form.
                    BottomTabManager.getInstance().putValue(args);
                    break;
            }
        } catch (Exception e) {
            recordEvent(-4294830580933443326L);
        }
    }

    /**
     * The activity argument is unused; the model goes straight to the web callback.
     */
    private void loadAdvert(AdvertViewModel value, Activity activity) {
        webCallback.showAdvert(value);
    }

    private void closeAdvertInPos(String data, Activity activity) {
        AdvertViewModel viewModel = null;
        // Only data that begins, after trimming, with a fixed prefix is parsed as JSON; data must
        // be non-null because trim is called on it.
        if (data.trim().startsWith(Decryptor.decrypt(new byte[]{-116}, new byte[]{-9, 29}))) {
            viewModel = QfqStringUtil.fromJson(data, AdvertViewModel.class);
        }

        // Plain text, or JSON that failed to parse, becomes a model whose adType is the raw
        // string.
        if (viewModel == null) {
            recordEvent(6017472985019859286L);
            viewModel = new AdvertViewModel();
            viewModel.adType = data;
        }

        // The close flag turns the same showAdvert path used for loading into a close request.
        viewModel.closeAdvert = true;
        recordTiming(-1480350175, "");
        webCallback.showAdvert(viewModel);
    }

    private void registerBackListener(Activity activity) {
        if (webCallback != null) {
            webCallback.registerOnBackPressedListen();
        }
        getSampleValue();
    }

    // Marker methods without effect.
    public static boolean recordEvent(long l) {
        return true;
    }

    /**
     * These return fixed values, and every call in this class discards them.
     */
    public static double getSampleValue() {
        return 0.6093210789951916;
    }

    public static String formatTrace(float f, double d) {
        return "";
    }

    public static long recordTiming(int i, String str) {
        return 8853321611698330440L;
    }

    /**
     * Public entry that reports 1 or 0 and a text to the page.
     */
    public void sendCallback(boolean b, String str) {
        runJsCallback(b, str);
    }

    private void runJsCallback(boolean b, String str) {
        if (webCallback != null) {
            getSampleValue();
            // A null string is sent as empty, and nothing is sent when no web callback is set.
            webCallback.runJavaScript(String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), b ? 1 : 0, str == null ? "" : str));
        }
    }
}
