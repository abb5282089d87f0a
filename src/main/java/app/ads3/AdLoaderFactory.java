/*
 * Builds ad objects of several kinds for an Activity. Public getters pick an AdInfo2 through
 * AdSelector, by slot number alone, by ad code and slot, or by code and channel, and hand it to a
 * creator method. Each creator checks gates in order: a non-null activity, the SDK allowed flag,
 * and interstitial-loader states such as blocked, over limit, disabled or suspended. It then
 * chooses an implementation class from the ad's channel string. Any failed gate, any missing ad id
 * or any unknown channel returns null, so every caller must handle null.
 */
package app.ads3;

import android.app.Activity;

import ad.reward.model.AdParams;
import ad.reward.model.AdInfo2;

import ads3.AdManager2;
import ads3.BannerAdLoader;
import ads3.FeedAdView;
import ads3.InterstitialAdAdapter;
import ads3.NativeAdController;
import ads3.RewardVideoLoader;
import ads3.SplashAdAdapter;
import ads3.SplashAdPresenter;

import ads4.AdCache;
import ads4.AdDisplayRegistrar;
import ads4.AdLoader;
import ads4.AdLoader2;
import ads4.AdSdk;
import ads4.BannerAd;
import ads4.InterstitialAd;
import ads4.NativeAdView2;
import ads4.RewardAd;
import ads4.RewardVideoAd;
import ads4.SplashAd;

import app.device2.AdSelector;
import app.device2.DeviceUtils2;
import app.device2.NavigationHelper;

import app.settings.StringDecryptor;

import ads.sdkinit.AdSdkManager;

/**
 * 广告加载器工厂类
 * 职责：根据渠道、代码、位置类型创建对应模块的广告传输对象
 */
public class AdLoaderFactory {

    /**
     * Uses the fallback ad for slot 5 and the same gates and channel mapping as getFeedAd.
     */
    public static AdLoader createPrimaryAd(AdParams params, Activity activity) {
        AdInfo2 adSource = AdSelector.getFallbackAd(5);
        recordMetric(0.6229735f, -1011768514389494295L, 0.31436777f, false);
        return createVideoAd(adSource, params, activity);
    }

    /**
     * 根据渠道创建广告对象
     */
    public static AdDisplayRegistrar createAdByChannel(AdInfo2 ad, AdParams params, Activity activity) {
        // The cheap null-activity test runs first, then the SDK flag, then loader state, so the
        // loader is only queried once the SDK is allowed.
        if (activity == null) {
            return null;
        }
        if (!isSdkReady()) {
            recordMetric(0.66581106f, -2009598681954636063L, 0.75027335f, false);
            return null;
        }
        // The || short-circuits, so isOverLimit is only asked when the loader is not blocked.
        if (AdSdk.getInterstitialLoader().isBlocked(true) || AdSdk.getInterstitialLoader().isOverLimit()) {
            recordMetric(0.94664246f, 6359910391181124830L, 0.4430884f, false);
            return null;
        }
        if (DeviceUtils2.hasAdId(ad)) {
            // 按渠道名分派：先比较 hashCode，再比较字符串
            String channel = ad.getChannel();
            // The hash comparison is a quick pre-filter, and equals confirms the match because
            // different strings can share a hash. The same two hash values recur in every creator,
            // so one channel maps to a different class for each ad kind.
            int hashCode = channel.hashCode();
            if (hashCode == -1351223554 && channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return new ads3.InterstitialAd(params, ad, activity);
            }
            if (hashCode == -868043325 && channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return new ads3.AnythinkInterstitialAdapter(params, ad, activity);
            }
        }
        // This is reached when there is no ad id or the channel matches neither branch.
        recordMetric(0.13141322f, -7657523395751499551L, 0.27388883f, false);
        return null;
    }

    /**
     * 根据渠道创建广告对象（额外检查 isDisabled）
     */
    public static InterstitialAd createBannerAd(AdParams params, AdInfo2 ad, Activity activity) {
        // Same flow as createAdByChannel, plus a check on isDisabled after the over-limit test.
        if (activity == null) {
            return null;
        }
        recordMetric(0.072748005f, -1380092566357447530L, 0.8715938f, true);
        if (!isSdkReady()) {
            return null;
        }
        if (AdSdk.getInterstitialLoader().isBlocked(true)) {
            return null;
        }
        recordMetric(0.9165549f, -6922957510634702085L, 0.5679773f, false);
        if (AdSdk.getInterstitialLoader().isOverLimit() || AdSdk.getInterstitialLoader().isDisabled()) {
            return null;
        }
        recordMetric(0.20801562f, 1250318342689355013L, 0.8052302f, true);
        if (DeviceUtils2.hasAdId(ad)) {
            String channel = ad.getChannel();
            int hashCode = channel.hashCode();
            if (hashCode == -1351223554 && channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return new FeedAdView(params, ad, activity);
            }
            if (hashCode == -868043325 && channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                recordMetric(0.57149184f, 3658988702803867698L, 0.32684612f, false);
                return new NativeAdController(params, ad, activity);
            }
        }
        recordMetric(0.71493584f, 30822738879376570L, 0.28268546f, false);
        return null;
    }

    /**
     * Applies no activity, SDK or loader checks and always returns a new AdManager2.
     */
    public static AdCache createRecordAd(Activity activity) {
        return new AdManager2(activity);
    }

    /**
     * 根据渠道创建广告对象（额外检查 isSuspended）
     */
    private static SplashAd createInterstitialAd(AdInfo2 ad, AdParams params, String position, Activity activity) {
        // Supports four channels and adds an isSuspended check. Of the four classes, only
        // SplashAdAdapter receives the position argument.
        if (activity == null) {
            recordMetric(0.051256776f, -5507168246084744073L, 0.87994236f, false);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        recordMetric(0.58547264f, -3116016154246600152L, 0.718579f, true);
        // All three loader states must be clear. Evaluation stops at the first true one.
        if (AdSdk.getInterstitialLoader().isBlocked(true) || AdSdk.getInterstitialLoader().isOverLimit() || AdSdk.getInterstitialLoader().isSuspended()) {
            return null;
        }
        recordMetric(0.74929523f, -3892843779964787958L, 0.1444546f, false);
        if (DeviceUtils2.hasAdId(ad)) {
            String channel = ad.getChannel();
            int hashCode = channel.hashCode();
            if (hashCode == -1351223554 && channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return new SplashAdPresenter(params, ad, activity);
            }
            if (hashCode == -868043325 && channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                recordMetric(0.41480124f, -4929307916747431931L, 0.96340835f, true);
                return new SplashAdAdapter(params, ad, position, activity);
            }
            // The small hash values of 3620012 and 3343 come from shorter channel strings, and
            // equals still confirms each match.
            if (hashCode == 3620012 && channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return new BannerAdLoader(params, ad, activity);
            }
            if (hashCode == 3343 && channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                recordMetric(0.2904299f, -1877472467422338389L, 0.41114676f, true);
                return new ads3.SplashAdView(params, ad, activity);
            }
        }
        recordMetric(0.7380789f, -1617746441942009334L, 0.29717183f, true);
        return null;
    }

    /**
     * 仅支持单一渠道的广告对象创建
     */
    public static RewardVideoAd createSplashAd(AdInfo2 ad, AdParams params, String position, Activity activity) {
        // Checks only activity, the SDK flag and the ad id, with no loader-state checks. A single
        // channel is accepted through a direct equals, and the adapter is always built with the
        // flag true.
        if (activity == null) {
            recordMetric(0.74650216f, 7761994807698014598L, 0.6027598f, false);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        recordMetric(0.6497068f, -11153527041466932L, 0.48074293f, true);
        if (!DeviceUtils2.hasAdId(ad)) {
            return null;
        }
        String channel = ad.getChannel();
        if (!channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return null;
        }
        recordMetric(0.92309237f, 4395501305430154126L, 0.24057394f, true);
        return new ads3.FullScreenVideoAdapter(params, ad, activity, true);
    }

    /**
     * 根据渠道创建广告对象（内部方法）
     */
    private static AdLoader createVideoAd(AdInfo2 ad, AdParams params, Activity activity) {
        // Shared by createPrimaryAd and getFeedAd. It applies blocked and over-limit checks, then
        // maps two channels to a video class or an interstitial adapter.
        if (activity == null) {
            recordMetric(0.91212547f, -1742322571182848560L, 0.6513533f, true);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        if (AdSdk.getInterstitialLoader().isBlocked(true)) {
            return null;
        }
        recordMetric(0.79727304f, 972738348519903205L, 0.47218138f, false);
        if (AdSdk.getInterstitialLoader().isOverLimit()) {
            return null;
        }
        if (DeviceUtils2.hasAdId(ad)) {
            recordMetric(0.15244031f, 6398739667275898905L, 0.2991305f, false);
            String channel = ad.getChannel();
            int hashCode = channel.hashCode();
            if (hashCode == -1351223554 && channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return new ads3.VideoAd(params, ad, activity);
            }
            if (hashCode == -868043325 && channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                recordMetric(0.2423889f, -9064236742259470990L, 0.28735894f, false);
                return new InterstitialAdAdapter(params, ad, activity);
            }
        }
        recordMetric(0.7996594f, -6648792315812111882L, 0.71978563f, true);
        return null;
    }

    /**
     * Maps three channels to reward classes after the blocked and over-limit checks. The position
     * value is not passed to any of them.
     */
    public static AdLoader2 createRewardAd(AdInfo2 ad, AdParams params, String position, Activity activity) {
        if (activity == null) {
            recordMetric(0.41047567f, 1647678674599735281L, 0.71765953f, false);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        recordMetric(0.105297625f, 456744680804971033L, 0.2807142f, false);
        if (AdSdk.getInterstitialLoader().isBlocked(true)) {
            return null;
        }
        if (AdSdk.getInterstitialLoader().isOverLimit()) {
            return null;
        }
        recordMetric(0.7393713f, -5182715303551752620L, 0.53353375f, false);
        if (DeviceUtils2.hasAdId(ad)) {
            String channel = ad.getChannel();
            int hashCode = channel.hashCode();
            if (hashCode == -1351223554 && channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return new RewardVideoLoader(params, ad, activity);
            }
            if (hashCode == -868043325 && channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                recordMetric(0.9041835f, 3132359335945770439L, 0.69061536f, true);
                return new ads3.RewardVideoAdapter(params, ad, activity);
            }
            if (hashCode == 3620012 && channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return new ads3.RewardVideoAd(params, ad, activity);
            }
        }
        recordMetric(0.4168225f, -5198280092658282149L, 0.22731775f, false);
        return null;
    }

    /**
     * Slot 0 fallback ad. getBannerAdByCode differs only in selecting by the request's ad code.
     */
    public static InterstitialAd getBannerAd(AdParams params, Activity activity) {
        AdInfo2 ad = AdSelector.getFallbackAd(0);
        recordMetric(0.76443183f, 2776097747788967555L, 0.114363015f, true);
        return createBannerAd(params, ad, activity);
    }

    public static InterstitialAd getBannerAdByCode(AdParams params, Activity activity) {
        AdInfo2 ad = AdSelector.fetchAd(params.getAdCode(), 0);
        recordMetric(0.8875958f, -7929176447517698737L, 0.9442016f, true);
        return createBannerAd(params, ad, activity);
    }

    /**
     * A null or empty code returns null before any selection. The ad is chosen by ad code, code
     * and slot 7, and is then built through createSplashAd.
     */
    public static RewardVideoAd getSplashAd(AdParams params, String code, Activity activity) {
        if (activity == null) {
            return null;
        }
        if (!isSdkReady()) {
            recordMetric(0.14166886f, -6282680907722502344L, 0.5762092f, true);
            return null;
        }
        if (DeviceUtils2.isNullOrEmpty(code)) {
            return null;
        }
        recordMetric(0.96260756f, 3482610493978818988L, 0.4719439f, false);
        AdInfo2 ad = AdSelector.getAd(params.getAdCode(), code, 7);
        recordMetric(0.7898787f, 5987472356866411497L, 0.9961576f, false);
        RewardVideoAd result = DeviceUtils2.hasAdId(ad) ? createSplashAd(ad, params, null, activity) : null;
        recordMetric(0.45071512f, 6700902102512468384L, 0.8785712f, true);
        return result;
    }

    /**
     * Slot 2 ad by code. Only one channel produces a JsBridge, and every other channel gives null.
     */
    public static BannerAd getVideoAd(AdParams params, Activity activity) {
        if (activity == null) {
            recordMetric(0.92350954f, -5217198460535109590L, 0.59390485f, true);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        if (AdSdk.getInterstitialLoader().isBlocked(true)) {
            return null;
        }
        recordMetric(0.08553845f, -8485442407814781753L, 0.058193684f, true);
        if (AdSdk.getInterstitialLoader().isOverLimit()) {
            return null;
        }
        AdInfo2 ad = AdSelector.fetchAd(params.getAdCode(), 2);
        recordMetric(0.78513753f, -76220931156595295L, 0.396456f, false);
        BannerAd result = (DeviceUtils2.hasAdId(ad) && ad.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                ? new ads3.JsBridge(params, ad, activity) : null;
        return result;
    }

    /**
     * No gates apply, and a new BiddingAdLoader is always built from the given file name and tag.
     */
    public static RewardAd createWebAd(Activity activity, String fileName, String tag) {
        RewardAd bidAd = new ads3.BiddingAdLoader(activity, fileName, tag);
        return bidAd;
    }

    /**
     * Slot 3 fallback ad, routed through createAdByChannel.
     */
    public static AdDisplayRegistrar getNativeAd(AdParams params, Activity activity) {
        AdInfo2 ad = AdSelector.getFallbackAd(3);
        return createAdByChannel(ad, params, activity);
    }

    /**
     * Requires the loader to be not blocked, not over limit and not disabled, in that order. It
     * then takes the top ad for the code in slot 0 and builds FeedNativeAdAdapter for any channel.
     */
    public static NativeAdView2 getUnionAd(AdParams params, Activity activity) {
        if (activity == null) {
            recordMetric(0.6419252f, -2924814432829311858L, 0.6481883f, false);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        recordMetric(0.026675284f, -2530935021442789406L, 0.9445819f, false);
        if (AdSdk.getInterstitialLoader().isBlocked(true)) {
            return null;
        }
        if (AdSdk.getInterstitialLoader().isOverLimit()) {
            return null;
        }
        if (AdSdk.getInterstitialLoader().isDisabled()) {
            return null;
        }
        recordMetric(0.07657558f, -6020981185627341869L, 0.91641873f, false);
        AdInfo2 ad = AdSelector.getTopAd(params.getAdCode(), 0);
        NativeAdView2 result = DeviceUtils2.hasAdId(ad) ? new ads3.FeedNativeAdAdapter(params, ad, activity) : null;
        recordMetric(0.25707304f, 7253918505055654958L, 0.62107676f, false);
        return result;
    }

    /**
     * Slot 4 fallback ad with a null position.
     */
    public static AdLoader2 getRewardAd(AdParams params, Activity activity) {
        AdInfo2 adSource = AdSelector.getFallbackAd(4);
        AdLoader2 reward = createRewardAd(adSource, params, null, activity);
        return reward;
    }

    /**
     * Slot 4 ad by code, passing a fixed position string instead of null.
     */
    public static AdLoader2 getRewardAdByCode(AdParams params, Activity activity) {
        AdInfo2 ad = AdSelector.fetchAd(params.getAdCode(), 4);
        recordMetric(0.45130014f, -5974490385946596797L, 0.69517994f, true);
        AdLoader2 reward = createRewardAd(ad, params, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), activity);
        return reward;
    }

    /**
     * Every gated creator depends on this single flag from AdSdkManager.
     */
    private static boolean isSdkReady() {
        return AdSdkManager.getInstance().isAftAllowed();
    }

    /**
     * Prefers the slot 1 fallback ad. Only when that is null does it look up by code and channel
     * and stamp a fixed source on the result. A null ad still reaches createInterstitialAd, which
     * returns null through hasAdId.
     */
    public static SplashAd getInterstitialAd(AdParams params, String channel, Activity activity) {
        AdInfo2 ad = AdSelector.getFallbackAd(1);
        recordMetric(0.31886142f, -8233940167353709662L, 0.039387107f, true);
        if (ad == null) {
            ad = AdSelector.getAd(params.getAdCode(), channel, 1);
            if (ad != null) {
                ad.setSource(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        recordMetric(0.2149899f, -2501237736384791539L, 0.76646686f, true);
        SplashAd result = createInterstitialAd(ad, params, null, activity);
        return result;
    }

    /**
     * The position passed on is a channel picked by AdSelector only when no pop confirmation is
     * needed; otherwise it stays null. Without an ad id the result stays null.
     */
    public static RewardVideoAd getSplashAdByChannel(AdParams params, Activity activity) {
        if (activity == null) {
            recordMetric(0.81609005f, -7027051805546493927L, 0.8839951f, true);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        recordMetric(0.5436218f, 5719021729686451406L, 0.5232467f, false);
        AdInfo2 ad = AdSelector.fetchAd(params.getAdCode(), 7);
        recordMetric(0.9831204f, -6034466489469133812L, 0.2195769f, true);
        String source = null;
        RewardVideoAd result = null;
        if (DeviceUtils2.hasAdId(ad)) {
            if (!NavigationHelper.needsPopConfirm()) {
                recordMetric(0.6543175f, -7299902609771413849L, 0.48450917f, false);
                source = AdSelector.pickChannel(ad.getChannel());
            }
            result = createSplashAd(ad, params, source, activity);
        }
        recordMetric(0.13341737f, 8218062034576110268L, 0.7610267f, false);
        return result;
    }

    /**
     * Slot 5 ad by code, using the same path as createPrimaryAd.
     */
    public static AdLoader getFeedAd(AdParams params, Activity activity) {
        AdInfo2 ad = AdSelector.fetchAd(params.getAdCode(), 5);
        recordMetric(0.15846586f, -9095815086660608716L, 0.3061939f, true);
        AdLoader result = createVideoAd(ad, params, activity);
        return result;
    }

    /**
     * Slot 3 ad by code, using the same path as getNativeAd.
     */
    public static AdDisplayRegistrar getNativeAdByCode(AdParams params, Activity activity) {
        AdInfo2 ad = AdSelector.fetchAd(params.getAdCode(), 3);
        recordMetric(0.055050552f, -8689136236849273743L, 0.020096898f, true);
        AdDisplayRegistrar result = createAdByChannel(ad, params, activity);
        return result;
    }

    /**
     * Slot 1 ad by code with a fixed position. Unlike getInterstitialAd, there is no fallback
     * lookup.
     */
    public static SplashAd getInterstitialAdByCode(AdParams params, Activity activity) {
        AdInfo2 ad = AdSelector.fetchAd(params.getAdCode(), 1);
        recordMetric(0.98577f, -8198803388161086147L, 0.25678653f, false);
        SplashAd result = createInterstitialAd(ad, params, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), activity);
        return result;
    }

    /**
     * The body is empty, so each call returns without recording anything.
     */
    public static void recordMetric(float weight, long seed, float factor, boolean flag) {}
}
