/*
 * Adapts the reward video display inherited from FullScreenVideoAdapter to the AdLoader interface,
 * reporting source id 1 and slot type 5. Loading goes through loadAdWithCache, which starts
 * showRewardVideo and forwards each reward video callback to the caller's listener under the
 * matching AdLoader name, skipping a null listener.
 */
package ads3;

import android.app.Activity;

import app.ads3.AdUtils;
import ads4.AdLoader;
import ads4.RewardVideoAd;
import app.lifecycle.ActivityTracker;
import ad.reward.model.AdInfo2;
import ad.reward.model.AdParams;
import app.device2.AdSelector;
import app.device2.AppExecutor;
import app.codec.StringDecryptor;

import java.util.Map;

/**
 * The {@code VideoAd} class is an {@link AdLoader} that shows its ad
 * through the reward video flow of {@link BaseAd}.
 */

public class VideoAd extends FullScreenVideoAdapter implements AdLoader {

    public VideoAd(AdParams adParams, AdInfo2 adInfo, Activity activity) {
        super(adParams, adInfo,  activity,true);
    }

    @Override
    public int getSourceId() {
        return 1;
    }

    @Override
    public String getAdType() {
        return StringDecryptor.decode(new byte[]{}, new byte[]{-19, 45});
    }

    @Override
    public void loadAd(AdLoader.AdListener2 listener) {
       // loadAd always takes the cached path by passing true.
       loadAdWithCache(listener, true);
    }

    @Override
    public int getAdSlotType() { return 5; }

    @Override
    public void loadAdWithCache(AdLoader.AdListener2 listener, boolean enableCache) {
        showRewardVideo(new RewardVideoAd.RewardVideoListener() {

            // A verified reward is reported to the listener as onAdLoaded, with the same info
            // string.
            @Override
            public void onRewardVerify(String info) {
                if(listener != null)
                    listener.onAdLoaded(info);
            }

            @Override
            public void onAdShow(String info) {
                // Before notifying, this schedules the selector's overlay 3000 ms later, merges ad
                // info for the current top activity and the event's platform into the event, and
                // counts a show under type 5, the value getAdSlotType returns.
                AppExecutor.postDelayed(3000L, AdSelector::showOverlay);
                Map<String, Object> extraInfo = AdUtils.loadAdInfo(ActivityTracker.getInstance().getTopActivity(),  event.getPlatform());
                event.collectInfo(extraInfo);
                AdSelector.saveCount(5);
                if(listener != null)
                    listener.onAdShow(info);
            }

            @Override
            public void onAdClicked() {
                if(listener != null)
                    listener.onAdVideoBarClick();
            }

            @Override
            public void onSkip() {
                if(listener != null)
                    listener.onSkippedVideo();
            }

            @Override
            public void onError(int code, String msg) {
                if(listener != null)
                    listener.onError(code, msg);
            }

        }, enableCache);
    }
}
