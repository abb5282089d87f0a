/*
 * Factory contract producing ad objects for an Activity: createCache returns an AdCache,
 * loadExpress a RewardAd for a slot id, and the AdParams-based creators return SplashAd,
 * InterstitialAd, AdLoader, AdLoader2, BannerAd, NativeAdView2, RewardVideoAd or
 * AdDisplayRegistrar.
 */
package ads4;

import android.app.Activity;

import ad.reward.model.AdParams;

public interface AdProvider {
    AdCache createCache(Activity activity);

    RewardAd loadExpress(Activity activity, String slotId, String unused);

    /**
     * Returns nothing; the outcome is reported through VideoCallback.
     */
    void loadVideo(Activity activity, String slotId, VideoCallback callback);

    RewardVideoAd createExpress(AdParams params, Activity activity);

    SplashAd createSplashWithTag(AdParams params, String tag, Activity activity);

    SplashAd createSplash(AdParams params, Activity activity);

    InterstitialAd createRewardView(AdParams params, Activity activity);

    AdLoader createBanner(AdParams params, Activity activity);

    BannerAd createNative(AdParams params, Activity activity);

    NativeAdView2 createFeedAd(AdParams params, Activity activity);

    AdLoader createFeedBanner(AdParams params, Activity activity);

    AdLoader2 createLoader(AdParams params, Activity activity);

    AdDisplayRegistrar createInterstitial(AdParams params, Activity activity);

    InterstitialAd createDrawInterstitial(AdParams params, Activity activity);

    AdLoader2 createDraw(AdParams params, Activity activity);

    AdDisplayRegistrar createFullScreen(AdParams params, Activity activity);
}
