/*
 * Loads one of two ads by comparing their eCPM and hands the outcome to a RewardAd.RewardListener.
 * showReward picks a path from which ad codes are non-empty. With both codes it goes to
 * loadBiddingAds, which starts the two loads at once. Each load's completion stores a result in
 * firstResult or secondResult, and compareEcpmAndLoad acts only once both are set. It then loads
 * the higher bidder, or a fallback ad from AdSelector when both fail, and tracks the comparison
 * through SensorsAnalyticsHelper. A timer on adConfig runs from the start of bidding until the
 * comparison or a 10-second delay, whichever comes first.
 */
package ads3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ad.reward.model.AdCacheInfo;
import ad.reward.model.AdInfo2;
import ad.reward.model.AdParams;
import ad.reward.model.EcpmResult;

import ads4.AdCache;
import ads4.AdLoader;
import ads4.AdLoader2;
import ads4.AdSdk;
import ads4.RewardAd;

import app.ads.util.AdHelper;
import app.ads.util.SensorsAnalyticsHelper;
import app.ads3.AdLoaderFactory;
import app.device2.AdSelector;

import admanager.AdManager2;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;
import app.codec.StringDecryptor;

/**
 * The ad type 4 is always paired with firstAdCode and type 5 with secondAdCode, both in cache
 * lookups and in the AdCacheInfo reported to listeners.
 */
public class BiddingAdLoader implements RewardAd
{
    private final Activity activity;
    private final String firstAdCode;
    private final String secondAdCode;
    /**
     * Bound to the main looper, so the timeout runnable runs on the UI thread whatever thread
     * starts bidding.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null means that load has not finished yet; compareEcpmAndLoad uses that to wait for both
     * sides.
     */
    private EcpmResult firstResult;
    private EcpmResult secondResult;
    /**
     * Obtained once per loader from the AdManager2 singleton for this activity; only its
     * startTimer and stopTimer are used here.
     */
    private final AdManager2.AdConfigManager adConfig;
    /**
     * Collects failure text from the bidding loads and the fallback path, so the final fallback
     * error message carries the earlier causes.
     */
    private final StringBuilder logBuilder = new StringBuilder();

    public BiddingAdLoader(Activity activity, String firstAdCode, String secondAdCode) {
        this.activity = activity;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;
        adConfig = AdManager2.getInstance().getConfigManager(activity);
    }

    /**
     * Both lookups or loads start before either result is known, so their completions can arrive
     * in any order; each one calls compareEcpmAndLoad, and only the call that finds both fields
     * set proceeds.
     */
    private void loadBiddingAds(final RewardAd.RewardListener listener, final boolean useCache) {
        // Reset so that results from a previous round cannot satisfy the both-set check in
        // compareEcpmAndLoad before this round's loads report.
        firstResult = null;
        secondResult = null;
        startTimeout();
        // 加载第一个广告
        AdCache adCache = AdSdk.getSplashLoader().createCache(activity);
        // A ready cached ad for the first code is used directly, skipping the network load; the
        // comparison still waits for the second side.
        EcpmResult cachedResult = adCache.getCachedAd(4, firstAdCode);
        if(cachedResult.isSuccess())
        {
            firstResult = cachedResult;
            compareEcpmAndLoad(listener, useCache);
        }else
            {

                // On success the result is read back from the cache after loading, so firstResult
                // holds whatever eCPM the cache now reports for this code.
                adCache.loadInterstitial(firstAdCode, new AdCache.CacheListener() {
                    @Override
                    public void onError(int i, String s) {
                        logBuilder.append(StringDecryptor.decode(new byte[]{}, new byte[]{})).append(firstAdCode).append(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                                .append(StringDecryptor.decode(new byte[]{}, new byte[]{})).append(i).append(StringDecryptor.decode(new byte[]{}, new byte[]{})).append(s).append("\n");
                        // A failed placeholder is stored rather than leaving null, so the
                        // comparison can still proceed with only the other side.
                        firstResult = new EcpmResult(false, null);
                            compareEcpmAndLoad(listener, useCache);
                    }

                    @Override
                    public void onSuccess() {
                        firstResult = adCache.getCachedAd(4, firstAdCode);
                            compareEcpmAndLoad(listener, useCache);
                    }
                });
            }
    // 加载第二个
    cachedResult = adCache.getCachedAd(5, secondAdCode);
        // Same pattern as the first ad, using type 5 and loadFeed. If both sides are already
        // cached, the first call to compareEcpmAndLoad returns early and this one runs the
        // comparison.
        if (cachedResult.isSuccess()) {
        secondResult = cachedResult;
           compareEcpmAndLoad(listener, useCache);
    } else {

        adCache.loadFeed(secondAdCode, new AdCache.CacheListener() {
            @Override
            public void onError(int i, String s) {
                logBuilder.append(StringDecryptor.decode(new byte[]{}, new byte[]{})).append(secondAdCode).append(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                        .append(StringDecryptor.decode(new byte[]{}, new byte[]{71, 20})).append(i).append(StringDecryptor.decode(new byte[]{}, new byte[]{})).append(s).append("\n");
                secondResult = new EcpmResult(false, null);
                   compareEcpmAndLoad(listener, useCache);
            }

             @Override
             public void onSuccess() {
                secondResult = adCache.getCachedAd(5, secondAdCode);
                  compareEcpmAndLoad(listener, useCache);
            }
             });
        }
    }

        // 比价决定加载哪个广告
        private void compareEcpmAndLoad(final RewardAd.RewardListener finalListener, final boolean
        finalUseCache){
            // Gate that makes the comparison run once per round. It waits until both loads report,
            // whether by success, cache hit or failure placeholder.
            if (firstResult == null || secondResult == null)
                return;

            // Stops the adConfig timer as soon as both results are in, ahead of the 10-second
            // delay posted by startTimeout.
            cancelTimeout();
            // Filled in every branch with the success flag and eCPM of each side (0 for a failed
            // side), then sent with the single track call at the end.
            JSONObject eventProperties = new JSONObject();
            // When neither side succeeded, control goes to loadFeedAd, which uses a fallback ad
            // rather than either bid code.
            if (!firstResult.isSuccess() && !secondResult.isSuccess()) {
                // 都失败则加载兜底广告
                try {
                    eventProperties.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), false);
                    eventProperties.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), false);
                    eventProperties.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), 0);
                    eventProperties.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                loadFeedAd(finalListener);
            } else if (!firstResult.isSuccess()) {
                try {
                    eventProperties.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), false);
                    eventProperties.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), true);
                    eventProperties.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), 0);
                    eventProperties.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), secondResult.getEcpm());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only the second ad succeeded, so it is shown with isCacheLoaded false, and no
                // alternate cache entry is recorded in AdCacheInfo.
                loadFullScreenAd(false, finalListener, finalUseCache);
            } else if (!secondResult.isSuccess()) {
                try {
                    eventProperties.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), true);
                    eventProperties.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), false);
                    eventProperties.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), firstResult.getEcpm());
                    eventProperties.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only the first ad succeeded; mirror of the branch above, using loadRewardAd.
                loadRewardAd(false, finalListener, finalUseCache);
            } else {
                // Both succeeded. For example, eCPM 12.5 vs 8.0 gives a compare result of 1, so
                // loadRewardAd(true, ...) runs and records secondAdCode with type 5 as the
                // still-cached alternative.
                double firstEcpm = firstResult.getEcpm();
                double secondEcpm = secondResult.getEcpm();
                try {
                    eventProperties.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), true);
                    eventProperties.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), true);
                    eventProperties.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), firstEcpm);
                    eventProperties.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), secondEcpm);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Double.compare is used instead of == so that the equal case is handled
                // explicitly. With eCPMs of 10.0 and 10.0 it returns 0, which falls to the random
                // pick below.
                int i = Double.compare(firstEcpm, secondEcpm);
                if (i == 1) {
                    // 第一个更高
                    loadRewardAd(true, finalListener, finalUseCache);
                } else if (i == -1) {
                    // 第二个更高
                    loadFullScreenAd(true, finalListener, finalUseCache);
                }  else {
                    // 随机加载
                    if (new Random().nextBoolean()) {
                        // On a tie, a fresh Random chooses either ad with equal odds.
                        loadRewardAd(true, finalListener, finalUseCache);
                    } else {
                        loadFullScreenAd(true, finalListener, finalUseCache);
                    }
                }
            }
            // Tracked after the chosen load has been started, in every branch, including the
            // fallback.
            SensorsAnalyticsHelper.track(StringDecryptor.decode(new byte[]{}, new byte[]{}), eventProperties);
        }
        /**
         * Loads the ad for firstAdCode at a 1080x1920 accepted size. When isCacheLoaded is true,
         * the losing second ad is noted in AdCacheInfo as cached, type 5.
         */
        private void loadRewardAd ( boolean isCacheLoaded,final RewardListener listener, final boolean useCache){
            AdParams adParams = new AdParams.Builder().adCode(firstAdCode).adViewAcceptedSize(1080, 1920)
                    .userId(AdHelper.getPositionTypeText()).build();
            AdLoader2 adLoader = AdSdk.getSplashLoader().createLoader(adParams, activity);
            // A null loader is reported at once with code -1 and nothing is loaded.
            if (adLoader == null) {
                listener.onError(-1, StringDecryptor.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // useCache is passed through unchanged from showReward, letting the loader serve a
            // cached ad when the caller asked for it.
            adLoader.loadAdCached(new AdLoader2.AdEventListener() {
                @Override
                public void onAdLoaded(String adPlatformId) {
                    AdCacheInfo adCacheInfo = new AdCacheInfo();
                    adCacheInfo.setRealShowAdCodeId(adPlatformId);
                    adCacheInfo.setShowAdType(4);
                    if (isCacheLoaded) {
                        adCacheInfo.setCacheAdCode(secondAdCode);
                        adCacheInfo.setCacheAdType(5);
                    }
                    // The load result is delivered through onAdClose, carrying the shown type 4
                    // and the platform id the loader reports.
                    listener.onAdClose(adCacheInfo);
                }

                @Override
                public void onError(int i, String s) {
                    listener.onError(i, s);
                }

                @Override
                public void onAdShow(String s) {
                    listener.onAdShow(s);
                }

                @Override
                public void onInstalled() {

                }

                @Override
                public void onRewardVerify() {
                }

                @Override
                public void onDownloadFinished() {
                }

                @Override
                public void onAdFailed(int code, String message) {
                }

                @Override
                public void onAdVideoBarClick() {
                    listener.onClick();
                }

                @Override
                public void onSkippedVideo() {
                    listener.onSkippedVideo();
                }
            }, useCache);
        }
        /**
         * Counterpart of loadRewardAd for secondAdCode, built with createBanner and
         * AdLoader.AdListener2. It reports type 5 as shown and, when isCacheLoaded, firstAdCode
         * with type 4 as the cached alternative.
         */
        private void loadFullScreenAd ( boolean isCacheLoaded,final RewardListener listener, final boolean
        useCache){
            AdParams adParams = new AdParams.Builder().adCode(secondAdCode).adViewAcceptedSize(1080, 1920)
                    .userId(AdHelper.getPositionTypeText()).build();
            // Null is handled the same way as in loadRewardAd: error -1 and an early return.
            AdLoader adLoader = AdSdk.getSplashLoader().createBanner(adParams, activity);
            if (adLoader == null) {
                listener.onError(-1, StringDecryptor.decode(new byte[]{}, new byte[]{}));
                return;
            }
            adLoader.loadAdWithCache(new AdLoader.AdListener2() {
                @Override
                public void onAdLoaded(String adPlatformId) {
                    AdCacheInfo adCacheInfo = new AdCacheInfo();
                    adCacheInfo.setRealShowAdCodeId(adPlatformId);
                    adCacheInfo.setShowAdType(5);
                    if (isCacheLoaded) {
                        adCacheInfo.setCacheAdCode(firstAdCode);
                        adCacheInfo.setCacheAdType(4);
                    }
                    listener.onAdClose(adCacheInfo);
                }

                @Override
                public void onAdShow(String s) {
                    listener.onAdShow(s);
                }

                @Override
                public void onAdVideoBarClick() {
                    listener.onClick();
                }

                @Override
                public void onError(int i, String s) {
                    listener.onError(i, s);
                }

                @Override
                public void onSkippedVideo() {
                    listener.onSkippedVideo();
                }
            }, useCache);
        }
        /**
         * Last resort when both bids fail. It builds params from firstAdCode, takes the type 4
         * fallback ad from AdSelector and loads it through AdLoaderFactory. Every error here is
         * reported with code -1 and the accumulated logBuilder text.
         */
        private void loadFeedAd (final RewardListener finalListener){
            AdParams adParams = new AdParams.Builder().adCode(firstAdCode).adViewAcceptedSize(1080, 1920)
                    .userId(AdHelper.getPositionTypeText()).build();
            // A null fallback ends the attempt; the listener gets the log text gathered from the
            // failed bids.
            AdInfo2 adInfo = AdSelector.getFallbackAd(4);
            if (adInfo == null) {
                logBuilder.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                finalListener.onError(-1, logBuilder.toString());
                return;
            }
            adInfo.setSource(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            // The factory may return null for this AdInfo2, which ends the attempt the same way as
            // a missing fallback.
            AdLoader2 adLoader = AdLoaderFactory.createRewardAd(adInfo, adParams, null, activity);
            if (adLoader == null) {
                logBuilder.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                finalListener.onError(-1, logBuilder.toString());
                return;
            }
            // Called without a useCache argument, so this path does not pass on the caller's cache
            // choice.
            adLoader.loadAd(new AdLoader2.AdEventListener() {
                @Override
                public void onAdLoaded(String adPlatformId) {
                    AdCacheInfo adCacheInfo = new AdCacheInfo();
                    adCacheInfo.setRealShowAdCodeId(adPlatformId);
                    adCacheInfo.setShowAdType(4);
                    finalListener.onAdClose(adCacheInfo);
                }

                @Override
                public void onDownloadFinished() {
                }

                @Override
                public void onError(int i, String s) {
                    // The platform's own code and message are appended to the log, but the
                    // listener always receives -1 as the code.
                    logBuilder.append(StringDecryptor.decode(new byte[]{}, new byte[]{})).append(i)
                            .append(StringDecryptor.decode(new byte[]{}, new byte[]{})).append(s);
                    finalListener.onError(-1, logBuilder.toString());
                }

                @Override
                public void onInstalled() {

                }

                @Override
                public void onAdShow(String s) {
                    finalListener.onAdShow(s);
                }

                @Override
                public void onRewardVerify() {
                }

                @Override
                public void onAdFailed(int code, String message) {
                }

                @Override
                public void onAdVideoBarClick() {
                    finalListener.onClick();
                }

                @Override
                public void onSkippedVideo() {
                    finalListener.onSkippedVideo();
                }
            });
        }
        /**
         * The timer is stopped by whichever comes first: compareEcpmAndLoad or this delayed
         * runnable 10000 ms later. Neither path delivers an error to the listener.
         */
        private void startTimeout () {
            adConfig.startTimer();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    cancelTimeout();
                }
            }, 10000);
        }
        private void cancelTimeout () {
            adConfig.stopTimer();
        }
        @Override
        public void loadReward (final RewardAd.RewardListener listener){
            // Delegates with useCache false, so loadReward always requests a fresh load.
            showReward(listener, false);
        }
        @Override
        public void showReward ( final RewardAd.RewardListener listener, final boolean useCache){
            // Dispatch by which codes are set. Neither set gives error -1; only the second set
            // loads it alone; only the first set loads it alone. With both set, the two ads bid
            // against each other.
            if (TextUtils.isEmpty(firstAdCode) && TextUtils.isEmpty(secondAdCode)) {
                listener.onError(-1, StringDecryptor.decode(new byte[]{}, new byte[]{}));
            } else if (TextUtils.isEmpty(firstAdCode)) {
                // 单独加载全屏
                loadFullScreenAd(false, listener, useCache);
            } else if (TextUtils.isEmpty(secondAdCode)) {
                // 单独加载激励
                loadRewardAd(false, listener, useCache);
            } else
                loadBiddingAds(listener, useCache);
        }
    }
