package ads3;

import android.app.Activity;

import app.ads3.AdLoaderFactory;
import ads4.AdCache;
import ads4.AdDisplayRegistrar;
import ads4.AdLoadCallback;
import ads4.AdLoader;
import ads4.AdLoader2;
import ads4.AdSdk;
import ads4.InterstitialAd;
import ads4.NativeAdView2;
import ads4.RewardVideoAd;
import ads4.SplashAd;
import ad.reward.model.AdInfo2;
import ad.reward.model.AdParams;
import ad.reward.model.EcpmResult;
import ads4.AdCache.CacheListener;
import app.device2.AdSelector;
import app.codec.StringDecryptor;

/**
 * The {@code AdManager2} class loads and caches ads of the various formats
 * (splash, banner, interstitial, rewarded video, draw and feed) for the hosting activity.
 *
 * <p>Each load reports its result to an optional {@link CacheListener}; when the loaded
 * ad cannot report a result, the listener gets an error with code {@code 500}.</p>
 */
public class AdManager2 implements AdCache {

    private final Activity activity;

    /**
     * @param hostActivity the hosting activity used to load the ads.
     */
    public AdManager2(Activity hostActivity) {
        this.activity = hostActivity;
    }


    /**
     * Checks whether an ad of the given type is cached for an ad code.
     * @param pid  the ad code.
     * @param what the ad type.
     * @return {@code true} if the ad selected for the code is cached.
     */
    private boolean isAdAvailable(String pid,int what){
        AdInfo2 adInfo = AdSelector.fetchAd(pid, what);
        if(adInfo == null)
            return false;
        String platform = adInfo.getChannel();
        String adId = adInfo.getAdId();
        String appId = adId == null ? "" : adId;
        return ResourceCache.isCached(platform, what, appId);
    }

    /**
     * Checks whether an interstitial ad is ready for the specified ad code.
     * @param pid the ad code to check.
     * @return {@code true} if the interstitial ad is cached and ready.
     */
    @Override
    public boolean hasInterstitial(String pid) {
        return isAdAvailable(pid, 1);
    }

    /**
     * Checks the rewarded video ad availability.
     * @param pid the ad code.
     * @return {@code true} if the rewarded video ad is ready for use.
     */
    @Override
    public boolean hasRewarded(String pid) {
        return isAdAvailable(pid, 0);
    }

    /**
     * Checks whether a splash ad is ready for the specified ad code.
     * @param pid the ad code to check.
     * @return {@code true} if a splash ad is cached and available.
     */
    @Override
    public boolean hasSplash(String pid) {
        boolean ready = isAdAvailable(pid, 3);
        return ready;
    }

    /**
     * Checks whether a native ad is available for the given ad code.
     * @param pid the ad code to check.
     * @return {@code true} if a native ad is cached and ready.
     */
    @Override
    public boolean hasNative(String pid) {
        return isAdAvailable(pid, 7);
    }

    @Override
    public AdCache loadInterstitial(String pid, CacheListener cl) {
        AdParams params = new AdParams.Builder().adCode(pid).adViewAcceptedSize(1080, 1920).build();
        AdLoader2 interstitial = AdLoaderFactory.getRewardAdByCode(params, this.activity);

        if (interstitial instanceof AdLoadCallback) {
            ((AdLoadCallback) interstitial).onAdResult(new CacheListener() {
                @Override
                public void onSuccess(){
                    if(cl != null)
                        cl.onSuccess();
                }
                @Override
                public void onError(int code, String message) {
                    if (cl != null)
                        cl.onError(code, message);
                }
            });
        } else {
            if (cl != null) cl.onError(500, StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public AdCache loadRewarded(String pid, CacheListener cl) {
        AdParams params =
                new AdParams.Builder().adCode(pid).adViewAcceptedSize(1080, 1920).build();
        RewardVideoAd splashAd = AdLoaderFactory.getSplashAdByChannel(params, this.activity);

        if (splashAd instanceof AdLoadCallback) {
            ((AdLoadCallback) splashAd).onAdResult(new CacheListener() {
                @Override
                public void onSuccess() {
                    if (cl != null) cl.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    if (cl != null) cl.onError(code, message);
                }
            });
        } else {
            if (cl != null) cl.onError(500, StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public AdCache loadSplash(String pid, boolean skipConfig, CacheListener cl) {
        AdParams adParams =
                new AdParams.Builder()
                        .adCode(pid)
                        .adViewAcceptedSize(1080, 1920)
                        .build();
        SplashAd fullScreenAd;
        if(skipConfig)
            fullScreenAd = AdSdk.getSplashLoader().createSplashWithTag(adParams, null, activity);
        else
            fullScreenAd = AdSdk.getSplashLoader().createSplash(adParams, activity);
        if(fullScreenAd instanceof AdLoadCallback)
            ((AdLoadCallback) fullScreenAd).onAdResult(new CacheListener() {
                @Override
                public void onSuccess() {
                    if(cl != null)
                        cl.onSuccess();
                }
                @Override
                public void onError(int code, String message) {
                    if (cl != null)
                        cl.onError(code, message);
                }
            });
        else {
            if(cl != null)
                cl.onError(500, StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public AdCache loadNative(String pid, CacheListener cl) {
        return loadSplash(pid, false, cl);
    }

    @Override
    public AdCache loadBanner(String pid, AdCache.CacheListener cl) {
        AdParams params =
                new AdParams.Builder()
                        .adCode(pid)
                        .interactionType(1)
                        .build();
        AdDisplayRegistrar bannerAd =  AdLoaderFactory.getNativeAdByCode(params, activity);
        if(bannerAd instanceof AdLoadCallback)
            ((AdLoadCallback) bannerAd).onAdResult(new CacheListener() {
                @Override
                public void onSuccess() {
                    if(cl != null)
                        cl.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    if (cl != null)
                        cl.onError(code, message);
                }
            });
        else {
            if (cl != null)
                cl.onError(500, StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public AdCache loadFullScreen(String pid, AdCache.CacheListener cl) {
        try {
            int screenWidth = this.activity.getResources().getDisplayMetrics().widthPixels;
            int padding = (int) (76 * this.activity.getResources().getDisplayMetrics().density + 0.5f);
            int adWidth = screenWidth - padding;
            AdParams params =
                    new AdParams.Builder()
                            .adCode(pid)
                            .adViewAcceptedSize(adWidth, 0)
                            .build();
            InterstitialAd screenAd= AdLoaderFactory.getBannerAdByCode(params, activity);
            if(screenAd instanceof AdLoadCallback)
                ((AdLoadCallback) screenAd).onAdResult(new CacheListener() {

                    @Override
                    public void onSuccess() {
                        if(cl != null)
                            cl.onSuccess();
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (cl != null)
                            cl.onError(code, message);
                    }
                });
            else {
                if(cl != null)
                    cl.onError(500, StringDecryptor.decode(new byte[]{}, new byte[]{}));
            }

        } catch (Throwable ignored) { }
        return this;
    }



    @Override
    public AdCache loadDraw(String pid, AdCache.CacheListener cl) {
        try {
            int screenWidth = this.activity.getResources().getDisplayMetrics().widthPixels;
            int padding = (int) (76 * this.activity.getResources().getDisplayMetrics().density + 0.5f);
            int adWidth = screenWidth - padding;
            AdParams params =
                    new AdParams.Builder()
                            .adCode(pid)
                            .adViewAcceptedSize(adWidth, 0)
                            .build();
            NativeAdView2 drawAd = AdLoaderFactory.getUnionAd(params, this.activity);
            if(drawAd instanceof AdLoadCallback)
                ((AdLoadCallback)drawAd).onAdResult(new CacheListener() {
                    @Override
                    public void onSuccess() {
                        if(cl != null)
                            cl.onSuccess();
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (cl != null)
                            cl.onError(code, message);
                    }

                });
            else
                if(cl != null)
                    cl.onError(500, StringDecryptor.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable ignored) { }
        return this;
    }

    @Override
    public AdCache loadFeed(
            String pid, CacheListener cl) {
        AdParams params =
                new AdParams.Builder().adCode(pid).adViewAcceptedSize(1080, 1920).build();
        AdLoader feedAd = AdLoaderFactory.getFeedAd(params, activity);
        if(feedAd instanceof AdLoadCallback)
            ((AdLoadCallback)feedAd).onAdResult(new CacheListener() {
                @Override
                public void onSuccess(){
                    if(cl != null)
                        cl.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    if (cl != null)
                        cl.onError(code, message);
                }
            });
        else {
            if (cl != null)
                cl.onError(500, StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }
    /**
     * Checks whether an ad of type {@code 5} is cached for the given ad code.
     * @param adCode the ad code to check.
     * @return {@code true} if the ad is cached.
     */
    @Override
    public boolean isLoading(String adCode){
        return isAdAvailable(adCode, 5);
    }

    /**
     * Checks whether an ad of type {@code 0} is cached for the given ad code.
     * @param adCode the ad code to check.
     * @return {@code true} if the ad is cached.
     */
    @Override
    public boolean isReady(String adCode) {
        return isAdAvailable(adCode, 0);
    }

    /**
     * Checks whether an ad of type {@code 4} is cached for the given ad code.
     * @param adCode the ad code to check.
     * @return {@code true} if cached
     */
    @Override
    public boolean isCached(String adCode) {
        return  isAdAvailable(adCode, 4);
    }

    /**
     * Retrieves a cached ad result based on its ad type and ad code.
     * @param adType the cached ad type.
     * @param pid    the ad code.
     * @return {@link EcpmResult} for the cached ad, or {@code new EcpmResult(false, null)}
     *         if no ad is selected for the code.
     */
    @Override
    public EcpmResult getCachedAd(int adType, String pid) {
        AdInfo2 adInfo = AdSelector.fetchAd(pid, adType);
        if (adInfo == null) return new EcpmResult(false, null);
        String platform = adInfo.getChannel();
        String adId = adInfo.getAdId();
        return ResourceCache.getCachedResult(platform, adType, adId == null ? "" : adId);
    }
}
