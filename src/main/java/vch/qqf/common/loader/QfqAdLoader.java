/*
 * The contract the app implements to load and show each kind of ad the SDK asks for: videos of
 * several forms, dialogs around videos, interstitials, feeds, the Mobad CPU ad and splash, plus
 * caching. Each call reports back through one of the nested callback interfaces.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * 广告加载器，由应用实现（QfqAdLoaderImpl）并通过 QfqSdkInfo 交给 SDK
 */
public interface QfqAdLoader {

    /**
     * Three forms of one request. The plain callback hears only the end, QfqVideoCallback2 also
     * hears when the ad shows, and the AdConfig form carries every option with IVideoCallback.
     */
    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback callback);

    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback2 callback);

    void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    /**
     * The dialog variants take either a description with an amount and unit, or two free text
     * lines, matching the same fields of AdConfig.
     */
    void loadVideoWithDialog(Activity activity, int adType, String adCode, String desc, int number, String unit, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int adType, String adCode, String text1, String text2, QfqVideoCallback callback);

    void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback);

    /**
     * 缓存混合视频所需的两个广告位
     */
    void cacheMixVideo(Activity activity, String bannerCode, String fullScreenVideo);

    void loadNativeFeed(Activity activity, int adType, ViewGroup group, int width, int height, String adCode, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int adType, ViewGroup group, String adCode, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup group, String adCode);

    void loadFeed(Activity activity, ViewGroup group, int adType, String adCode, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup group, String adCode, QfqFeedCallback callback);

    void loadInteraction(Activity activity, int adType, String adCode, QfqInteractionCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup group, String adCode, QfqCpuAdCallback callback);

    void loadSplash(Activity activity, ViewGroup group, String adCode, QfqSplashGoCallback callback);

    /**
     * cacheAd loads ahead for a type and code, and isAdCached reports whether that same pair is
     * ready, so a caller can check before showing.
     */
    void cacheAd(Activity activity, int adType, String adCode);

    boolean isAdCached(Activity activity, int adType, String adCode);

    /**
     * 视频播放结束
     */
    interface QfqVideoCallback {
        void onFinish(boolean success);
    }

    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean success);
    }

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    /**
     * 信息流回调，展示时带回广告对象，可处理不感兴趣
     */
    interface QfqNativeFeedCallback extends QfqFeedCallback {
        <T> void onAdShow(T feed);

        void onDislike();
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqSplashGoCallback {
        void onAdShow(String adCode, String type);

        void onClick();

        void onClose();

        void onError();
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }
}
