/*
 * Callback interfaces for video ads and for interstitial or full-screen ads, grouped under one
 * name.
 */
package vch.qqf.common.ad.listen;

/**
 * 广告回调
 */
public interface IAdCallback {

    /**
     * 视频广告回调
     */
    interface IVideoCallback {
        void onResponse(boolean success, String message);

        void onVideoShow(String type);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    /**
     * 插全屏广告回调
     */
    interface IInteractionAdCallback {
        void onResponse(boolean success, String message);

        void onAdShow(String type);

        void onAdClicked();

        void onSkip();
    }
}
