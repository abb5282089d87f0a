/*
 * Supplies ad objects for the AdProvider interface, mostly by passing the params and activity
 * straight to an AdLoaderFactory method. The method names do not line up with the factory calls
 * (createBanner returns getFeedAd, for example), so any change has to follow the mapping in the
 * code. createLoader and createSplashWithTag set param 1 on the caller's AdParams before
 * delegating. loadVideo builds its own AdParams from an ad code and a user id. It gets a loader
 * from AdSdk.getSplashLoader().createDraw and turns that loader's events into VideoCallback calls.
 */
package ads3;

import android.app.Activity;

import ad.reward.model.AdParams;

import ads.sdkinit.AdSdkManager;

import ads4.AdCache;
import ads4.AdDisplayRegistrar;
import ads4.AdLoader;
import ads4.AdLoader2;
import ads4.AdProvider;
import ads4.AdSdk;
import ads4.BannerAd;
import ads4.InterstitialAd;
import ads4.NativeAdView2;
import ads4.RewardAd;
import ads4.RewardVideoAd;
import ads4.SplashAd;
import ads4.VideoCallback;

import app.ads3.AdLoaderFactory;
import app.device2.DeviceUtils2;
import app.settings.StringDecryptor;

public class UserSession implements AdProvider {
    @Override
    public AdLoader createBanner(AdParams adParams, Activity activity) {
        // Each factory method calls AdLoaderFactory on every invocation; this class holds no
        // fields and caches nothing.
        return AdLoaderFactory.getFeedAd(adParams, activity);
    }

    @Override
    public AdLoader createFeedBanner(AdParams adParams, Activity activity) {
        return AdLoaderFactory.createPrimaryAd(adParams, activity);
    }

    @Override
    public RewardVideoAd createExpress(AdParams adParams, Activity activity) {
        return AdLoaderFactory.getSplashAdByChannel(adParams, activity);
    }

    @Override
    public InterstitialAd createRewardView(AdParams adParams, Activity activity) {
        return AdLoaderFactory.getBannerAdByCode(adParams, activity);
    }

    @Override
    public InterstitialAd createDrawInterstitial(AdParams adParams, Activity activity) {
        return AdLoaderFactory.getBannerAd(adParams, activity);
    }

    @Override
    public AdDisplayRegistrar createInterstitial(AdParams adParams, Activity activity) {
        return AdLoaderFactory.getNativeAdByCode(adParams, activity);
    }

    @Override
    public SplashAd createSplash(AdParams adParams, Activity activity) {
        return AdLoaderFactory.getInterstitialAdByCode(adParams, activity);
    }

    @Override
    public AdDisplayRegistrar createFullScreen(AdParams adParams, Activity activity) {
        return AdLoaderFactory.getNativeAd(adParams, activity);
    }

    @Override
    public BannerAd createNative(AdParams adParams, Activity activity) {
        return AdLoaderFactory.getVideoAd(adParams, activity);
    }

    @Override
    public AdCache createCache(Activity activity) {
        return AdLoaderFactory.createRecordAd(activity);
    }

    @Override
    public NativeAdView2 createFeedAd(AdParams adParams, Activity activity) {
        return AdLoaderFactory.getUnionAd(adParams, activity);
    }

    @Override
    public AdLoader2 createLoader(AdParams adParams, Activity activity) {
        // setParam changes the caller's own AdParams object, so the caller also sees param 1 after
        // this returns.
        adParams.setParam(1);
        trackEvent(0.6915227321954385d, false, -51380601);
        return AdLoaderFactory.getRewardAdByCode(adParams, activity);
    }

    @Override
    public AdLoader2 createDraw(AdParams adParams, Activity activity) {
        return AdLoaderFactory.getRewardAd(adParams, activity);
    }

    @Override
    public void loadVideo(final Activity activity, String str, final VideoCallback videoCallback) {
        String decode;
        trackEvent(0.013837083086053581d, false, -1550388471);
        // A null or empty code becomes a null ad code.
        if (DeviceUtils2.isNullOrEmpty(str)) {
            decode = null;
        } else {
            decode = str;
        }
        getTimeout();
        String decode2 = StringDecryptor.decode(new byte[0], new byte[]{-47, -115});
        String cachedDeviceId = AdSdkManager.getInstance().getCachedDeviceId();
        formatKey(-2517811889927019111L, 0.81279457f, 0.020603538f);
        // Prefer the cached device id as user id, otherwise keep the default one
        if (!DeviceUtils2.isNullOrEmpty(cachedDeviceId)) {
            decode2 = cachedDeviceId;
        }
        trackEvent(0.5434460359257426d, true, -2020411863);
        // The accepted size is fixed at 1080 by 1920, whatever the activity's screen size.
        final AdParams build = new AdParams.Builder().adCode(decode).adViewAcceptedSize(1080, 1920).userId(decode2).build();
        // The loader comes from the provider that AdSdk.getSplashLoader returns, not from this
        // instance, so that provider's createDraw decides the loader type.
        AdSdk.getSplashLoader().createDraw(build, activity).loadAd(new AdLoader2.AdEventListener() {
            @Override
            public void onAdLoaded(String str2) {
                // The loaded event maps to onVideoReady.
                videoCallback.onVideoReady();
                checkResult(0.99664f, true, 1.03235245E-4f);
            }

            @Override
            public void onAdShow(String str2) {
                // The show event maps to onVideoShow.
                videoCallback.onVideoShow();
                checkResult(0.8815366f, false, 0.96659875f);
            }

            @Override
            public void onError(int i, String str2) {
                // onError maps to onVideoError, with neither the code nor the message passed on.
                videoCallback.onVideoError();
                checkResult(0.2833063f, true, 0.9553252f);
            }

            @Override
            public void onSkippedVideo() {
                // A skipped video is also reported as onVideoReady, the same callback as a
                // successful load.
                videoCallback.onVideoReady();
                checkResult(0.87997806f, true, 0.4057796f);
            }

            public static boolean checkResult(float f, boolean z, float f2) {
                return true;
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdFailed(int i, String str2) {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }
        });
        getTimeout();
    }

    @Override
    public SplashAd createSplashWithTag(AdParams adParams, String str, Activity activity) {
        // As in createLoader, param 1 is set on the caller's object before the tag string str is
        // handed to the factory with the params.
        adParams.setParam(1);
        return AdLoaderFactory.getInterstitialAd(adParams, str, activity);
    }

    @Override
    public RewardAd loadExpress(Activity activity, String str, String str2) {
        // Both strings go to createWebAd unchanged, in the same order.
        return AdLoaderFactory.createWebAd(activity, str, str2);
    }

    public static String formatKey(long j, float f, float f2) {
        return "";
    }

    public static double getTimeout() {
        return 0.10863591177388243d;
    }

    public static void trackEvent(double d, boolean z, int i) {
    }
}
