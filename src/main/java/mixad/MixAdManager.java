package mixad;

import android.app.Activity;

import ads4.AdSdk;
import ads4.RewardAd;

/**
 * Makes the mix video of the game page: a rewarded and a full-screen video bid against each other by
 * ecpm, the higher one shows.
 */
public class MixAdManager {
    private static final MixAdManager INSTANCE = new MixAdManager();

    public static MixAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param rewardCode     ad code of the rewarded video
     * @param fullScreenCode ad code of the full-screen video
     * @return null when no ad can be made for the page
     */
    public MixVideoAd loadMixVideoAd(Activity activity, String rewardCode, String fullScreenCode) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        RewardAd rewardAd = AdSdk.getSplashLoader().loadExpress(activity, rewardCode, fullScreenCode);
        return rewardAd == null ? null : new MixVideoAd(rewardAd);
    }
}
