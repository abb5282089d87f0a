/*
 * Implements the QfqAdLoader contract by passing each request to AdHelper, PopupManager or the
 * AdSdk splash loader. Caller callbacks are wrapped in adapter or anonymous listeners that forward
 * show, skip, click, error and finish events, and every forward is skipped when the callback is
 * null. loadVideo(AdConfig, ...) picks the mixed, full-screen or rewarded path from the config
 * flags. Each of those paths first rejects an invalid config by reporting onResponse(false, null)
 * and returning. Request settings move from AdConfig into a chained AdRequestBuilder: slot id,
 * orientation, auto-cache flag and backup flag. Cache management maps an integer ad type to a
 * PopupManager operation and catches any Throwable.
 */
package ad.loader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import ad.reward.model.AdCacheInfo;

import ads2.AdListenerBase;
import ads2.AdRequestBuilder;
import ads2.CallbackUtils;
import ads2.VideoAdListener;
import ads2.VideoShowListener;

import ads4.AdDisplayRegistrar;
import ads4.AdSdk;
import ads4.RewardAd;

import app.util4.PopupManager;

import adapter.VideoCallbackAdapter;

import app.codec.StringDecryptor;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

import ads.loader.AdHelper;

public class QfqAdLoaderImpl implements QfqAdLoader {

    /**
     * Log tag holding the runtime simple class name, so a subclass logs under its own name. It is
     * assigned in the instance initializer, which runs before any constructor body.
     */
    private final String TAG;

    {
        floatConst();
        TAG = getClass().getSimpleName();
    }

    /**
     * Returns a fixed value and has no side effects. The calls to it scattered through the class
     * discard the result and leave behavior unchanged.
     */
    public static float floatConst() {
        return 0.37199903F;
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback callback) {
        // Adapts the QfqVideoCallback to the listener type AdHelper expects. The callback goes
        // into the adapter unchecked, so how a null callback is handled depends on
        // VideoCallbackAdapter.
        AdHelper.showRewardAdByType(activity, adType, adCode, new VideoCallbackAdapter(callback));
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String desc, int number, String unit, QfqVideoCallback callback) {
        // Dialog variant that shows a description, a number and a unit before the reward ad. The
        // AdConfig overload uses the same helper when the dialog type is 1.
        AdHelper.showRewardAdWithParams(activity, adType, adCode, desc, number, unit, new VideoCallbackAdapter(callback));
        floatConst();
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String text1, String text2, QfqVideoCallback callback) {
        // Dialog variant that shows two text lines. The AdConfig overload uses this helper for
        // every dialog type other than 1.
        AdHelper.showDialogWithUrls(activity, adType, adCode, text1, text2, new VideoCallbackAdapter(callback));
        floatConst();
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback2 callback2) {
        // QfqVideoCallback2 only exposes onAdShow and onFinish, so an inline listener does the
        // mapping instead of the adapter. A video show becomes onAdShow, and the success flag of
        // the response becomes onFinish; the type string is dropped.
        AdHelper.showRewardAdByType(activity, adType, adCode, new VideoAdListener() {
            @Override
            public void onVideoShow() {
                if (callback2 != null) {
                    blankStringFromFloatBool(0.8106061f, false);
                    callback2.onAdShow();
                }
            }

            public static String blankStringFromFloatBool(float f, boolean z) {
                return "";
            }

            public static String emptyNoArgs() {
                return "";
            }

            public static float floatFromIntBoolIntBool(int i, boolean z, int i2, boolean z2) {
                return 0.6590165F;
            }

            @Override
            public void onResponse(boolean success, String type) {
                if (callback2 != null) {
                    callback2.onFinish(success);
                }
                blankStringFromFloatBool(0.35313708f, false);
            }

            @Override
            public void onVideoSkip() {
                // A skip does not notify callback2. This listener registers itself with
                // CallbackUtils instead.
                CallbackUtils.registerListener(this);
            }
        });
        floatConst();
    }

    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // The order of checks matters. Mix video wins over full-screen when both flags are set,
        // and rewarded video is the fallback when neither is set. For example, mix=false and
        // fullscreen=false goes to loadRewardedVideo.
        if (config.isLoadMixVideo()) {
            blankString("");
            loadMixVideo(config, callback);
        } else if (config.isLoadFullScreenVideo()) {
            loadFullscreenVideo(config, callback);
        } else {
            blankString("");
            loadRewardedVideo(config, callback);
        }
    }

    /**
     * 缓存混合视频所需的两个广告位
     */
    @Override
    public void cacheMixVideo(Activity activity, String bannerCode, String fullScreenVideo) {
        // Caches the full-screen video slot through PopupManager.display, then the banner slot
        // through showFirst. These are the same two calls that cacheAd uses for ad types 5 and 4.
        PopupManager.display(activity, fullScreenVideo);
        floatConst();
        PopupManager.showFirst(activity, bannerCode);
    }

    /**
     * 信息流拉取带参数
     */
    @Override
    public void loadNativeFeed(Activity activity, int numberTwo, ViewGroup group, int numberThree, int numberFour, String adCode, QfqFeedCallback callback) {
        // The three sizing ints are passed through unchanged. The shorter overload supplies 0 for
        // the last two.
        AdHelper.loadFeedAdWithSize(activity, numberTwo, group, numberThree, numberFour, adCode, callback);
        floatConst();
    }

    @Override
    public void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // An invalid config ends the request at once with onResponse(false, null), and no ad
        // request is built or sent.
        if (config.isInvalid()) {
            floatConst();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        blankString("");

        Activity activity = config.getActivity();
        // The builder carries the slot id and the vertical flag here. The auto-cache flag goes
        // into setEnabled and the auto-backup flag into setPreloaded in the call below. The
        // rewarded path builds the identical request but shows it through showPlayableVideoAd.
        AdRequestBuilder requestBuilder = new AdRequestBuilder().setSlotId(config.getAdCode()).setFullScreen(config
                .isVertical());


        blankString("");
        /// 开始请求并显示全屏视频广告
        AdHelper.showVideoAd(activity, requestBuilder.setEnabled(config.isAutoCache()).setPreloaded(config.isAutoBackup()),
                new VideoShowListener() {
                    @Override
                    public void onResponse(boolean success, String error) {
                        if (callback != null) {
                            callback.onResponse(success, error);
                        }
                        updateProgress(0.8099133f);
                    }

                    @Override
                    public void onVideoShow(String type) {
                        if (callback != null) {
                            callback.onVideoShow(type);
                        }
                        updateProgress(0.8254555f);
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                    }

                    public static long longFromIntBool(int i, boolean z) {
                        return 3283836282239304555L;
                    }

                    public static void updateProgress(float f) {
                    }

                    public static String emptyFromLongInts(long j, int i, int i2) {
                        return "";
                    }

                    public static String emptyFromFloatInt(float f, int i) {
                        return "";
                    }

                    public static String emptyNoArgs() {
                        return "";
                    }
                });
        blankString("");
    }

    @Override
    public void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback) {
        // Same invalid-config guard as the video paths, reported through the interaction callback.
        if (config.isInvalid()) {
            blankString("");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = config.getActivity();
        AdRequestBuilder requestBuilder = new AdRequestBuilder().setSlotId(config.getAdCode());

        blankString("");
        // Unlike the video requests, no orientation is set and the config's container view is
        // attached to the request. The callback goes to AdHelper without a wrapping listener, so
        // null handling rests with AdHelper.
        AdHelper.showInteractionAd(activity, requestBuilder.setContainer(config.getContainer()).setEnabled(config
                .isAutoCache()).setPreloaded(config.isAutoBackup()), callback);
        blankString("");
    }

    @Override
    public void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            floatConst();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }



        blankString("");
        String logText = StringDecryptor.decode(new byte[]{}, new byte[]{}) + config.getAdCode();

        // Requests a mixed ad built from two slot codes, the primary ad code and getAdCode2, from
        // the AdSdk splash loader. A null loader means nothing can be shown: it is logged under
        // TAG and reported as onResponse(false, null).
        RewardAd loader = AdSdk.getSplashLoader().loadExpress(config.getActivity(), config.getAdCode(), config.getAdCode2());
        if (loader == null) {
            Log.e(TAG, StringDecryptor.decode(new byte[]{}, new byte[]{}));
            floatConst();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // Maps reward events to the video callback. Show becomes onVideoShow with the shown code,
        // click becomes onAdVideoBarClick, skip becomes onVideoSkip, error becomes
        // onResponse(false, null), and close becomes onResponse(true, code).
        RewardAd.RewardListener listener = new RewardAd.RewardListener() {
            @Override
            public void onAdShow(String adCode) {
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
                longConstNoArgs();
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
                longConstNoArgs();
            }



            public static long longConstNoArgs() {
                return -4363129949283533887L;
            }

            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                emptyFromFloatLongBools(0.18425596f, -271210908225680303L, true, true);
            }

            @Override
            public void onAdClose(AdCacheInfo info) {
                String tag = QfqAdLoaderImpl.this.TAG;
                String closeText = StringDecryptor.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(info);
                emptyFromFloatLongBools(0.89269125f, -1087033130790637453L, false, true);
                if (callback != null) {
                    // Success is reported when the ad closes, not when it shows. The code passed
                    // is the one actually shown, read from info, so this path expects a non-null
                    // info whenever a callback is present.
                    callback.onResponse(true, info.getRealShowAdCodeId());
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                longConstNoArgs();
            }

            public static float floatConstNoArgs() {
                return 0.33964664f;
            }

            public static String emptyFromFloatLongBools(float f, long j, boolean z, boolean z2) {
                return "";
            }
        };
        boolean autoCache = config.isAutoCache();
        blankString("");
        // Starts playback. Every outcome reaches the caller only through the listener built above.
        loader.showReward(listener, autoCache);
    }

    @Override
    public void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // Same invalid-config guard as the full-screen and mix paths.
        if (config.isInvalid()) {
            blankString("");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        floatConst();


        Activity activity = config.getActivity();
        AdRequestBuilder requestBuilder = new AdRequestBuilder().setSlotId(config.getAdCode()).setFullScreen(config
                .isVertical());

        floatConst();
        // Same request and listener shape as loadFullscreenVideo; only the AdHelper display method
        // differs.
        AdHelper.showPlayableVideoAd(activity, requestBuilder.setEnabled(config.isAutoCache()).setPreloaded(config.isAutoBackup()),
                new VideoShowListener() {
                    @Override
                    public void onResponse(boolean success, String error) {
                        if (callback != null) {
                            callback.onResponse(success, error);
                        }
                        emptyNoArgs();
                    }

                    @Override
                    public void onVideoShow(String type) {
                        if (callback != null) {
                            callback.onVideoShow(type);
                        }
                        longFromInts(1784932210, -338677896, 1143860383);
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                    }

                    public static double doubleConstNoArgs() {
                        return 0.03480680108960654d;
                    }

                    public static String emptyNoArgs() {
                        return "";
                    }

                    public static long longFromInts(int i, int i2, int i3) {
                        return 1017579851460202640L;
                    }
                });
        floatConst();
    }

    @Override
    public void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback) {
        // On an invalid config the method returns without showing a dialog, whether or not a
        // callback was supplied.
        if (config.isInvalid()) {
            if (callback != null) {
                blankString("");
                callback.onResponse(false, null);
            }
            return;
        }
        // One listener serves both dialog styles, forwarding show, skip and response to callback
        // when it is non-null.
        VideoShowListener videoShowListener = new VideoShowListener() {
            @Override
            public void onVideoShow(String type) {
                if (callback != null) {
                    callback.onVideoShow(type);
                }
                trueNoArgs();
            }

            public static boolean trueNoArgs() {
                return true;
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                voidFromLongs(-3745049715028595545L, 2688911675985546440L);
            }

            @Override
            public void onResponse(boolean success, String error) {
                if (callback != null) {
                    callback.onResponse(success, error);
                }
                trueNoArgs();
            }

            public static void voidFromLongs(long j, long j2) {
            }
        };

        // Dialog type 1 shows the description, number and unit dialog. Any other value, including
        // 0, falls back to the two-text dialog built from getText1 and getText2.
        if (config.getDialogType() == 1) {
            blankString("");
            AdHelper.showRewardAdWithParams(config.getActivity(), config.getAdType(), config.getAdCode(), config.getPreDesc(),
                    config.getNumber(), config.getUnit(), videoShowListener);
        } else {
            AdHelper.showDialogWithUrls(config.getActivity(), config.getAdType(), config.getAdCode(),
                    config.getText1(), config.getText2(), videoShowListener);
        }

        blankString("");
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup group, String adCode, QfqFeedCallback callback) {
        // Delegates with zero for both extra sizing ints. For example, loadNativeFeed(a, 2, g,
        // code, cb) calls the full form as (a, 2, g, 0, 0, code, cb).
        loadNativeFeed(activity, adType, group, 0, 0, adCode, callback);
        blankString("");
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup group, String adCode) {
        // Delegates with a null callback. The listener in the four-argument overload null-checks
        // every forward, so no event reaches a caller.
        loadFeed(activity, group, adCode, null);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup group, int adType, String adCode, QfqFeedCallback callback) {
        // adType is not passed to AdHelper, so this overload sends the same request as the
        // overload without it. Only the listener's helper calls differ.
        AdHelper.showAdInGroup(activity, group, adCode, new AdListenerBase() {
            @Override
            public void onAdShow() {
                // The base listener handling runs first, then the feed callback's onAdShow.
                super.onAdShow();
                if (callback != null) {
                    falseFromStrings("", "");
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String error) {
                // The base error handling runs before the error code and message are forwarded
                // unchanged to onAdError.
                super.onError(code, error);
                falseFromStrings("", "");
                if (callback != null) {
                    callback.onAdError(code, error);
                }
            }

            public static boolean falseFromStrings(String str, String str2) {
                return false;
            }

            public static String emptyFromInt(int i) {
                return "";
            }

            public static float floatFromDoubleFloatBoolDouble(double d, float f, boolean z, double d2) {
                return 0.35767174f;
            }

            public static void voidFromLongFloats(long j, float f, float f2, String str) {
            }
        });
        floatConst();
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup group, String adCode, QfqFeedCallback callback) {
        AdHelper.showAdInGroup(activity, group, adCode, new AdListenerBase() {

            @Override
            public void onAdShow() {
                super.onAdShow();
                floatConstNoArgsFeed();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            public static float floatConstNoArgsFeed() {
                return 0.2642064f;
            }

            public static boolean constantFalseFromDoubleInt(double d, int i) {
                return false;
            }

            public static boolean constantFalseFromBoolIntLong(boolean z, int i, long j) {
                return false;
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                constantFalseNoArgs();
                if (callback != null){
                    callback.onAdError(code, error);
                }
            }

            public static boolean constantFalseNoArgs() {
                return false;
            }
        });
        floatConst();
    }

    @Override
    public void loadInteraction(Activity activity, int adType, String adCode, QfqInteractionCallback listener) {
        // The fixed true argument is passed with adType and the code to the full-screen display.
        // Dismiss and error both report through listener.onFinish, and clicks are not forwarded to
        // the listener.
        AdHelper.showFullScreenAdByCode(activity, adType, adCode, true, new AdDisplayRegistrar.DisplayCallback() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                floatFromDoubleFloat(0.03985720365181267d, 0.3422066f);
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    trueFromString("");
                    listener.onFinish();
                }
            }

            public static float floatConstFromFloat(float f) {
                return 0.83475214f;
            }

            @Override
            public void onError(int code, String error) {
                if (listener != null) {
                    floatFromDoubleFloat(0.577091443717781d, 0.944389f);
                    listener.onFinish();
                }
            }

            public static boolean trueFromString(String str) {
                return true;
            }

            public static float floatFromDoubleFloat(double d, float f) {
                return 0.71063626f;
            }
        });
        floatConst();
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup group, String adCode, QfqCpuAdCallback listener) {
        AdHelper.loadCpuAdDefault(activity, group, adCode, listener);
        floatConst();
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup group, String adCode, QfqSplashGoCallback callback) {
        AdHelper.showSplashAd(activity, group, adCode, callback);
        blankString("");
    }

    @Override
    public void cacheAd(Activity activity, int adType, String adCode) {
        // Maps adType to a PopupManager call: 0 load, 1 clear, 3 dismiss, 4 showFirst, 5 display,
        // 6 loadDefault. Type 2 and any other value do nothing. Any Throwable is caught, so no
        // exception from caching reaches the caller.
        try {
            switch (adType) {
                case 0:
                    blankString("");
                    PopupManager.load(activity, adCode);
                    break;
                case 1:
                    PopupManager.clear(activity, adCode);
                    blankString("");
                    break;
                case 3:
                    PopupManager.dismiss(activity, adCode);
                    break;
                case 4:
                    floatConst();
                    PopupManager.showFirst(activity, adCode);
                    break;
                case 5:
                    PopupManager.display(activity, adCode);
                    break;
                case 6:
                    floatConst();
                    PopupManager.loadDefault(activity, adCode);
                    break;
            }
        } catch (Throwable e) {
            blankString("");
            StringDecryptor.decode(new byte[]{}, new byte[]{});
            String str = StringDecryptor.decode(new byte[]{}, new byte[]{}) + e;
        }

    }

    @Override
    public boolean isAdCached(Activity activity, int adType, String adCode) {
        // Checks readiness with the same type numbers as cacheAd: 0 isPending, 1 isReady, 3
        // isCached, 4 isAvailable, 5 isVisible, 6 isLoaded. Type 2, any unknown type and any
        // thrown Throwable all return false.
        try {
            switch (adType) {
                case 0:
                    floatConst();
                    return PopupManager.isPending(activity, adCode);
                case 1:
                    return PopupManager.isReady(activity, adCode);
                case 3:
                    floatConst();
                    return PopupManager.isCached(activity, adCode);
                case 4:
                    return PopupManager.isAvailable(activity, adCode);
                case 5:
                    blankString("");
                    return PopupManager.isVisible(activity, adCode);
                case 6:
                    return PopupManager.isLoaded(activity, adCode);
                default:
                    return false;
            }
        } catch (Throwable e) {
            blankString("");
            StringDecryptor.decode(new byte[]{}, new byte[]{});
            String str = StringDecryptor.decode(new byte[]{}, new byte[]{}) + e;
            return false;
        }
    }

    /**
     * Returns an empty string whatever the argument. The calls to it throughout the class change
     * nothing.
     */
    public static String blankString(String here) {
        return "";
    }

    /**
     * Reports the success flag through onFinish, skipping a null callback. The type argument is
     * ignored.
     */
    public static void finishVideoCallback(QfqVideoCallback callback, boolean success, String type) {
        if (callback != null) {
            callback.onFinish(success);
        }
        floatConst();
    }

    /**
     * Same effect as finishVideoCallback: onFinish(success) on a non-null callback, with the type
     * ignored.
     */
    public static void notifyVideoFinish(QfqVideoCallback callback, boolean success, String type) {
        if (callback != null) {
            floatConst();
            callback.onFinish(success);
        }
    }

    /**
     * Identical in effect to notifyVideoFinish.
     */
    public static void notifyVideoFinishChecked(QfqVideoCallback callback, boolean success, String type) {
        if (callback != null) {
            floatConst();
            callback.onFinish(success);
        }
    }
}
