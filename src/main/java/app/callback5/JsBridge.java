package app.callback5;

import androidx.annotation.MainThread;

public interface JsBridge {

    /**
     * 插屏广告监听器接口
     */
    interface InterstitialListener {

        /**
         * 广告展示时回调
         * @param adId 广告ID
         * @param <T> 广告类型泛型
         */
        @MainThread
        <T> void onAdShow(T adId);

        /**
         * 广告展示时回调
         * @param packageId 包ID
         * @param adId 广告ID
         */
        @MainThread
        @Deprecated
        void onAdShow(int packageId, String adId);

        /**
         * 广告点击时回调
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告出错时回调
         * @param errorCode 错误码
         * @param errorMsg 错误信息
         */
        @MainThread
        void onError(int errorCode, String errorMsg);

        /**
         * 广告不感兴趣时回调
         */
        void onDislike();
    }


    /**
     * 视频广告监听器接口
     */
    interface VideoListener {

        /**
         * 广告展示时回调
         * @param adId 广告ID
         */
        default void onVideoShow(String adId) {
        }

        /**
         * 视频广告跳过时回调
         */
        default void onVideoSkip() {
        }

        /**
         * 视频广告点击时回调
         */
        default void onAdVideoBarClick() {
        }

        /**
         * 视频广告奖励发放时回调
         */
        default void onRewardVerify() {
        }

        /**
         * 视频广告响应时回调
         * @param success 是否成功
         * @param message 消息内容
         */
        void onResponse(boolean success, String message);
    }


    /**
     * 开屏广告监听器接口
     */
    interface SplashListener {

        /**
         * 开屏广告展示时回调
         */
        @MainThread
        default void onAdShow() {
        }

        /**
         * 开屏广告点击时回调
         */
        @MainThread
        default void onAdClicked() {
        }

        /**
         * 开屏广告跳过时回调
         */
        default void onSkip() {
        }

        /**
         * 开屏广告出错时回调
         * @param errorCode 错误码
         * @param errorMsg 错误信息
         */
        @MainThread
        default void onError(int errorCode, String errorMsg) {
        }

        /**
         * 开屏广告响应时回调
         * @param success 是否成功
         * @param message 消息内容
         */
        default void onResponse(boolean success, String message) {
        }

        /**
         * 开屏广告响应时回调（简化版本）
         * @param success 是否成功
         */
        @Deprecated
        void onResponse(boolean success);
    }


    /**
     * 全屏广告监听器接口
     */
    interface FullScreenListener {

        /**
         * 全屏广告展示时回调
         */
        @MainThread
        void onAdShow();

        /**
         * 全屏广告点击时回调
         */
        @MainThread
        void onAdClicked();

        /**
         * 全屏广告出错时回调
         * @param errorCode 错误码
         * @param errorMsg 错误信息
         */
        @MainThread
        void onError(int errorCode, String errorMsg);
    }


    /**
     * 激励视频监听器接口
     */
    interface RewardVideoListener {

        /**
         * 激励视频广告展示时回调
         */
        @MainThread
        void onAdShow();

        /**
         * 激励视频广告点击时回调
         */
        @MainThread
        void onAdClicked();

        /**
         * 视频播放完成时回调
         */
        @MainThread
        void onVideoComplete();

        /**
         * 激励视频广告关闭时回调
         */
        @MainThread
        void onAdClose();

        /**
         * 激励视频广告出错时回调
         * @param errorCode 错误码
         * @param errorMsg 错误信息
         */
        @MainThread
        void onError(int errorCode, String errorMsg);
    }


    /**
     * 上报回调接口
     */
    interface ReportListener {

        /**
         * 上报时回调
         */
        void onReport(String event, String label, String value);

        /**
         * 错误码回调
         * @param errorCode 错误码
         */
        default void onErrorCode(int errorCode) {
        }

    }

    /**
     * 信息流广告监听器接口
     */
    interface FeedListener {
        @MainThread
        void onAdShow();
    }

    /**
     * 原生信息流广告监听器接口
     */
    interface NativeFeedListener {
        @MainThread
        <T> void onAdShow(T ad);

        @MainThread
        void onError(int errorCode, String errorMsg);
    }
}
