/*
 * Loads or destroys ads and reports the results to an AdEventListener. loadAdCached adds a flag
 * that chooses a cached load. Only onAdLoaded and onError on the listener carry the main-thread
 * annotation. The others, covering video bar clicks, failures, show, skip, reward, download and
 * install, have no threading annotation.
 */
package ads4;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface AdLoader2{
    void loadAd(@NonNull AdEventListener adEventListener);

    void loadAdCached(@NonNull AdEventListener adEventListener, boolean loadCached);

    void destroyAd(AdEventListener adEventListener);

    interface AdEventListener {
        @MainThread
        void onAdLoaded(String adType);

        @MainThread
        void onError(int code, String msg);

        void onAdVideoBarClick();

        void onAdFailed(int code, String msg);
        void onAdShow(String str);
        void onSkippedVideo();
        void onRewardVerify();
        void onDownloadFinished();
        void onInstalled();
    }
}
