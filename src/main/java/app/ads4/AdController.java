package app.ads4;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Interface definition for ad operations.
 */
public interface AdController {

    /**
     * Initialize the ad controller with SDK info.
     * @param sdkInfo QFQ SDK information
     */
    void init(QfqSdkInfo sdkInfo);

    /**
     * Preload an ad.
     * @param activity Current activity
     * @param adId Ad identifier
     * @param adType Ad type
     */
    void preload(Activity activity, String adId, int adType);

    /**
     * Load an ad.
     * @param activity Current activity
     * @param adId Ad identifier
     * @param adType Ad type
     * @param callback Result callback
     */
    void loadAd(Activity activity, String adId, int adType, ResultCallback callback);

    /**
     * Show an ad.
     * @param activity Current activity
     * @param adId Ad identifier
     * @param adType Ad type
     * @param callback Result callback
     */
    void showAd(Activity activity, String adId, int adType, ResultCallback callback);

    /**
     * Display an ad.
     * @param activity Current activity
     * @param adId Ad identifier
     * @param adType Ad type
     * @param callback Result callback
     */
    void display(Activity activity, String adId, int adType, ResultCallback callback);

    /**
     * Callback for ad operation results.
     */
    interface ResultCallback {
        /**
         * loadAd, showAd and displayAd take this callback; init and preload take none, so their
         * outcome cannot be reported through it.
         */
        void onResult(boolean success, String message);
    }
}
