/*
 * Decides which ad types are suppressed and routes show requests to PubService. A lazily built
 * singleton reads a JSON config from an asset and stores it in a static field. The is*Enabled
 * checks combine that config with AdManager's ignore flag and return true when an ad should be
 * skipped. Each show method returns early in that case. Otherwise the request goes to the callback
 * service (cacheVideo, playVideo, deleteVideo) or, for dialog ads, to the ad service with a
 * DialogBuilder.
 */
package app.ad.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import app.buildinfo.XorStringDecoder;

import app.pub.PubService;

import app.sysutil.FileUtils;
import app.sysutil.LazyValue;
import app.sysutil.NumberFormatter;

import app.callback5.JsBridge;

import app.ad.dialog.DialogBuilder;

import vch.qqf.common.ad.AdManager;

/**
 * 广告开关管理：根据本地配置与 AdManager 判断是否屏蔽各类广告，并负责广告展示路由。
 */
public class AdSwitch {

    /**
     * showAdInternal invokes this when the type is -1, instead of showing anything.
     */
    public interface DoneCallback {
        void onDone();
    }

    /**
     * The create step loads the asset config before returning the instance. config stays null
     * until create runs or setConfig is called.
     */
    private static LazyValue<AdSwitch> instance = new LazyValue<AdSwitch>() {
        @Override
        public AdSwitch create() {
            try {
                String cfgJson = FileUtils.readAssetText(Utils.getApp(),
                        XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                fixedRatio(true, 0.5030569516441736, -2070858814, true);
                // Empty text leaves config as it was. A JSONException from parsing is printed, and
                // an AdSwitch is still returned.
                if (!TextUtils.isEmpty(cfgJson)) {
                    setConfig(new JSONObject(cfgJson));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new AdSwitch();
        }

        // These helpers ignore their arguments and return constants, and create discards
        // fixedRatio's result.
        public static String emptyText(int i, long l) {
            return "";
        }

        public static double fixedRatio(boolean z, double d, int i, boolean z1) {
            return 0.46254892853691587;
        }
    };

    /**
     * Shared by all instances and read by every check; while it is null, each config lookup yields
     * false.
     */
    private static JSONObject config;

    public static AdSwitch getInstance() {
        return instance.get();
    }

    /**
     * Replaces the whole config and returns the same object it was given.
     */
    public static JSONObject setConfig(JSONObject config) {
        AdSwitch.config = config;
        return config;
    }

    // ==================== 配置项检查 ====================

    private boolean isConfigEnabled(String deviceMap) {
        // optBoolean yields false for a missing key, and the null check gives false before any
        // config is loaded.
        return config != null && config.optBoolean(deviceMap);
    }

    // ==================== 广告开关判断 ====================

    public boolean isAdDisabled() {
        // Suppression is total when AdManager reports ignore; otherwise only the config flag can
        // turn it on. For example, AdManager false with the flag absent returns false, so ads may
        // show.
        if (!AdManager.getInstance()
                .isIgnoreAd(XorStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String key = XorStringDecoder.decode(new byte[]{}, new byte[]{120, -49});
            emptyString("", 0.10264599F, 0.5844326F, 1633027501830309059L);
            if (!isConfigEnabled(key)) {
                return false;
            }
        }
        return true;
    }

    public boolean isBannerEnabled() {
        // Each type check is true when global suppression applies or its own flag is set. A
        // per-type flag can therefore only add suppression, never lift it.
        return isAdDisabled()
                || isConfigEnabled(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isNativeEnabled() {
        return isAdDisabled()
                || isConfigEnabled(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isFeedEnabled() {
        return isAdDisabled()
                || isConfigEnabled(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isSplashEnabled() {
        return isAdDisabled()
                || isConfigEnabled(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isRewardEnabled() {
        return isAdDisabled()
                || isConfigEnabled(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isInterstitialEnabled() {
        return isAdDisabled()
                || isConfigEnabled(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // ==================== 广告展示路由 ====================

    /**
     * 展示激励视频广告。
     */
    public void showRewardVideo(Activity activity) {
        // A true check means suppressed, hence the early return. Otherwise the choice between the
        // two positions is left to showWithFallback.
        if (isRewardEnabled()) return;
        emptyString("", 0.92801005F, 0.2161991F, 1996362183064766070L);
        showWithFallback(activity,
                XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                XorStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 展示开屏广告。
     */
    public void showSplashAd(Activity activity) {
        if (isSplashEnabled()) return;
        noOp(0.19983783099434393, "", true);
        // No online config is consulted here, unlike the reward path; the request goes straight to
        // cacheVideo.
        PubService.getCallbackService().cacheVideo(activity,
                XorStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 展示插屏广告。
     */
    public void showInterstitial(Activity activity) {
        if (isInterstitialEnabled()) return;
        noOp(0.8379257534313387, "", false);
        PubService.getCallbackService().cacheVideo(activity,
                XorStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 先向配置服务查询取值，取值不匹配时才展示广告。
     */
    public void showNativeAd(Activity activity) {
        // Runs only when native ads are not suppressed and the SDK reports debug mode. The integer
        // meta-data read from the activity selects the config type to fetch.
        if (!isNativeEnabled() && PubService.getSdkInfo().isDebug()) {
            PubService.getConfigService()
                    .fetchConfigByType(NumberFormatter.readMetaInt(activity,
                            XorStringDecoder.decode(new byte[]{}, new byte[]{})), value -> {
                        // The fetched value is compared with a fixed decoded string. The ad is
                        // requested only when they differ, which includes a null value, because
                        // equals(null) is false.
                        if (!XorStringDecoder.decode(new byte[]{31}, new byte[]{125, 111}).equals(value)) {
                            noOp(0.5133720349282623, "", false);
                            PubService.getCallbackService().cacheVideo(activity,
                                    XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
        }
        noOp(0.6531702509957128, "", false);
    }

    /**
     * 按在线配置选择广告位：配置开关打开时使用备用广告位，否则使用默认广告位。
     */
    public void showWithFallback(Activity activity, String adPosId, String sourceId) {
        // The decision waits for the config callback, so nothing is shown until the service
        // delivers a config. A null config or an unset flag falls back to adPosId through
        // cacheVideo.
        PubService.getConfigService().registerCallback(cfg -> {
            if (cfg != null && cfg.optBoolean(XorStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                noOp(0.03126174811454818, "", false);
                PubService.getCallbackService().playVideo(activity, sourceId);
            } else {
                PubService.getCallbackService().cacheVideo(activity, adPosId);
            }
        });
    }

    // ==================== 广告展示方法 ====================

    /**
     * 按操作类型打开对应目标：-1 不处理，2 打开路径，3 打开深链，其余打开网址。
     */
    public void handleAction(Activity activity, int action, String url, String path, String link) {
        // Code 2 plays path, 3 deletes by link, and -1 does nothing. Any other value, such as 0 or
        // 5, caches url.
        switch (action) {
            case -1:
                alwaysTrue("", -6640913404448236589L);
                break;
            case 2:
                PubService.getCallbackService().playVideo(activity, path);
                break;
            case 3:
                alwaysTrue("", 3101046004991739032L);
                PubService.getCallbackService().deleteVideo(activity, link);
                break;
            default:
                PubService.getCallbackService().cacheVideo(activity, url);
                break;
        }
    }

    /**
     * 展示带回调的广告对话框。
     * 广告类型由调用方传入，此处只做透传，遇 -1 触发回调直接完成。
     */
    public void showAdWithCallbacks(Activity activity, int type,
            String url, String path, String link, DoneCallback onDone,
            JsBridge.VideoListener rewardListener,
            JsBridge.SplashListener splashListener) {
        // Always passes true as showDialog, so every DialogBuilder built from here gets
        // setDismissable(true).
        showAdInternal(activity, type, url, path, link, true, onDone, rewardListener, splashListener);
        noOp(0.10626047752954937, "", false);
    }

    public void showAdInternal(Activity activity, int type, String url, String path, String link, boolean showDialog,
            DoneCallback onDone,
            JsBridge.VideoListener rewardListener,
            JsBridge.SplashListener splashListener) {
        // Type -1 only completes through onDone, and does nothing when onDone is null. Type 2
        // requests an interstitial and the default branch requests a banner, both with
        // rewardListener. Type 3 calls showAd with splashListener. Each dialog pairs the activity
        // with path, link or url respectively.
        switch (type) {
            case -1:
                emptyString("", 0.65582246F, 0.658336F, -5229783252665493779L);
                if (onDone != null) onDone.onDone();
                break;
            case 2:
                PubService.getAdService().requestInterstitial(
                        new DialogBuilder(activity, path)
                                .setDismissable(showDialog), rewardListener);
                emptyString("", 0.3662035F, 0.5356226F, 7474650666212131201L);
                break;
            case 3:
                PubService.getAdService().showAd(
                        new DialogBuilder(activity, link)
                                .setDismissable(showDialog), splashListener);
                break;
            default:
                alwaysTrue("", 4115487524747703689L);
                PubService.getAdService().requestBanner(
                        new DialogBuilder(activity, url)
                                .setDismissable(showDialog), rewardListener);
                break;
        }
    }

    /**
     * These helpers ignore their arguments: alwaysTrue returns true, noOp does nothing, and
     * emptyString returns an empty string. Every call site here discards their results.
     */
    public static boolean alwaysTrue(String s, long l) {
        return true;
    }

    public static void noOp(double d, String s, boolean z) {}

    public static String emptyString(String s, float f, float f1, long l) {
        return "";
    }
}
