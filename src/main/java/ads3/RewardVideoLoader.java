/*
 * Loads and shows a mediated rewarded video through TTAdSdk. loadAd and loadAdCached hand the
 * listener to a ResourceCache, for which this class is the Fetcher: request() fetches an ad into a
 * ValueHolder, and deliver() shows a fetched one. Two ReportBuilders share the same request and
 * source, one for the first play and one for the replay, and the adShown flag picks which one
 * fail() reports through. The replay listener stored by destroyAd must be set before deliver,
 * because deliver attaches it to the play-again interaction listener. The tips dialog is created
 * in deliver and then paused, resumed, stopped or destroyed by the interaction callbacks.
 */
package ads3;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.lifecycle.ActivityTracker;
import ad.reward.model.AdConfig2;
import ad.reward.model.AdInfo2;
import ad.reward.model.AdParams;
import ad.reward.model.AdConfigResponse;
import ad.reward.model.ReportBuilder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.Locale;
import java.util.Map;

import ads4.AdCache.CacheListener;
import ads.sdkinit.AdSdkManager;
import ads.stats.AdEventStore;
import ads4.AdLoadCallback;
import ads4.AdLoader2;
import app.ads3.AdCountCache;
import app.ads3.AdUtils;
import app.ads3.EcpmBidder;
import app.device2.AdErrorCode;
import app.device2.AdSelector;
import app.device2.DeviceUtils2;
import app.device2.EcpmUtil;
import app.device2.FloatViewLifecycleCallbacks;
import app.codec.StringDecryptor;

/**
 * Serves as both the loader and the ResourceCache fetcher for ads of type 4, so the cache calls
 * back into request and deliver on this same instance.
 */
public class RewardVideoLoader extends AdShowReporter implements AdLoader2, AdLoadCallback, ResourceCache.Fetcher<ValueHolder<TTRewardVideoAd>, AdLoader2.AdEventListener> {
    /**
     * Created in deliver only when the ad config template turns the tips on; otherwise it stays
     * null, and every callback checks it before use.
     */
    private FloatViewLifecycleCallbacks tipsDialog;
    // 再看一次激励视频的回调
    private AdLoader2.AdEventListener listener;
    /**
     * Set true in onAdShow and reset only by a first-play video error, so fail reports through
     * playAgainRequest once any showing has begun.
     */
    private boolean adShown;
    /**
     * Built from the same request and source as event but flagged as play-again, so reports for
     * the replayed video stay separate from those for the first play.
     */
    private final ReportBuilder playAgainRequest;
    /**
     * Cache keyed by channel, ad type 4 and ad id; a null ad id is turned into an empty string
     * before this so the key is never null.
     */
    private final ResourceCache<ValueHolder<TTRewardVideoAd>, AdLoader2.AdEventListener> loader;

    public RewardVideoLoader(AdParams request, AdInfo2 adInfo2, Activity activity) {
        super(request, adInfo2, activity, true);
        logEvent(-889100787, 1694039681617115530L, true);
        // Reports for the first play go through event, and onVideoError compares its params
        // against this object to tell a first-play error from a replay error.
        event = ReportBuilder.create(request, 4, getSourceInfo());
        playAgainRequest = ReportBuilder.create(request, 4, getSourceInfo()).playAgain(true);
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A null ad id would otherwise reach the cache key; the empty string keeps that key
        // non-null.
        if (adId == null) {
            adId = "";
        }
        loader = new ResourceCache<>(channel, 4, adId);
        markStep(-1736905172);
    }

    /**
     * Resets the exposure helper if one exists. It is called when a show starts, when fail runs,
     * and when loading fails, so pending exposure tracking does not outlive that attempt.
     */
    private void cancelLoad() {
        if (exposureHelper != null) {
            markStep(-1896209576);
            exposureHelper.reset();
        }
    }

    /**
     * Tolerates a null ad or a null mediation manager; it runs after the ad closes or hits a video
     * error so the mediated resources are released.
     */
    private void destroyMediationManager(TTRewardVideoAd videoAd) {
        if (videoAd != null) {
            markStep(-1543385257);
            MediationRewardManager manager = videoAd.getMediationManager();
            if (manager != null) {
                manager.destroy();
            }
        }
        markStep(461850513);
    }

    @Override
    public void loadAd(@NonNull AdLoader2.AdEventListener listener) {
        // Defaults to fromCache true, so the cache is not stopped before the submit.
        loadAdCached(listener, true);
    }

    @Override
    public void loadAdCached(@NonNull AdLoader2.AdEventListener listener, boolean fromCache) {
        // The timeout is scheduled before the cache is touched, so it also covers the case where
        // the cache answers right away.
        scheduleTimeout();
        logTrace(0.36240023F, 0.20832598F, "", 1932330515);
        // Only a request with fromCache false stops the cache before submitting; with true the
        // listener goes straight to submit.
        if (!fromCache) {
            loader.stop();
        }
        logTrace(0.4830914F, 0.078220904F, "", 808763221);
        loader.submit(this, listener);
    }

    @Override
    public void destroyAd(AdLoader2.AdEventListener listener) {
        // Only stores the listener; deliver later hands it to the play-again interaction listener,
        // so it must be set before deliver for replay callbacks to reach it.
        this.listener = listener;
        markStep(1634945042);
    }

    /**
     * Builds one interaction listener that reports through params and forwards to adEventListener.
     * deliver calls it twice per show: once with event and the load listener, and once with
     * playAgainRequest and the stored replay listener.
     */
    private TTRewardVideoAd.RewardAdInteractionListener createInteractionListener(final ReportBuilder params, final ValueHolder<TTRewardVideoAd> adValue, final AdLoader2.AdEventListener adEventListener) {
        final TTRewardVideoAd videoAd = adValue.getValue();
        logEvent(-148768256, -6773485376734495071L, true);
        return new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                // Set first so that any later fail reports through playAgainRequest instead of
                // event.
                adShown = true;
                traceValue(0.44923425F, 0.9464496368985713);
                MediationAdEcpmInfo ecpm = EcpmUtil.getRewardEcpm(videoAd);
                String ecpmInfo = null;
                String sdkName = null;
                String requestId = null;
                // With no eCPM info, sdkName, requestId and ecpmInfo all stay null, and the
                // impression is still stored and reported with those nulls.
                if (ecpm != null) {
                    sdkName = DeviceUtils2.resolveLocale(ecpm.getSdkName(), ecpm.getCustomSdkName());
                    checkpoint();
                    // Platform and code id are filled only when a non-empty SDK name was resolved,
                    // so params.getPlatform() below may still return whatever was there before.
                    if (!DeviceUtils2.isNullOrEmpty(sdkName)) {
                        params.platform(sdkName).codeId(ecpm.getSlotId())
                                .extValue(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpm.getRequestId();
                    markResult(true);
                    ecpmInfo = ecpm.getEcpm();
                    params.ecpm(ecpmInfo);
                }
                checkpoint();
                Map<String, Object> loadInfo = AdUtils.loadAdInfo(ActivityTracker.getInstance().getTopActivity(), params.getPlatform());
                params.collectInfo(loadInfo);
                // Tells the bidder tied to this ad's ValueHolder which eCPM won; request used the
                // same holder to get the bid extras.
                EcpmBidder.getInstance(adValue).onWin(ecpmInfo);
                logFloatEvent("", 0.8401742F, 0.8198336F, 0.80101657F);
                // The same combined id goes to both the impression store and the show report, so
                // the two records can be matched.
                String adInfo =  resolveRequestId(sdkName, requestId);
                AdEventStore.getInstance().recordImpression(adInfo, 0, ecpmInfo, sdkName);
                doReport(params,
                        StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        StringDecryptor.decode(new byte[]{}, new byte[]{}), "", adInfo);
                // Saves counts by ad type; request reads them back through
                // loadCounts(event.getType()) for the next ad slot.
                AdCountCache.saveCounts(params.getType(), sdkName, ecpmInfo);
                traceValue(0.42450202F, 0.38214500287811426);
                AdSelector.saveCount(4);
                AdLoader2.AdEventListener eventListener = adEventListener;
                if (eventListener != null) {
                    eventListener.onAdShow(ecpmInfo);
                }
                logFloatEvent("", 0.1028465F, 0.8560878F, 0.045383334F);
                if (tipsDialog != null) {
                    tipsDialog.onResume();
                }
            }

            @Override
            public void onSkippedVideo() {
                reportEvent(params,
                        StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        StringDecryptor.decode(new byte[]{}, new byte[]{}), "");
                markResult(true);
                AdLoader2.AdEventListener eventListener = adEventListener;
                if (eventListener != null) {
                    eventListener.onSkippedVideo();
                }
                if (tipsDialog != null) {
                    tipsDialog.onStop();
                }
                logFloatEvent("", 0.28864557F, 0.92611444F, 0.79294276F);
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent(params,
                        StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        StringDecryptor.decode(new byte[]{}, new byte[]{}), "");
                checkpoint();
                MediationAdEcpmInfo ecpm = EcpmUtil.getRewardEcpm(videoAd);
                String sdkName = null;
                String requestId = null;
                if (ecpm != null) {
                    requestId = ecpm.getRequestId();
                    markResult(true);
                    sdkName = DeviceUtils2.resolveLocale(ecpm.getSdkName(), ecpm.getCustomSdkName());
                }
                String adInfo =  resolveRequestId(sdkName, requestId);
                AdEventStore.getInstance().recordClick(adInfo, 0, sdkName);
                checkpoint();
                AdSdkManager.getInstance().onPlatformResult(sdkName, 4);
                AdLoader2.AdEventListener eventListener = adEventListener;
                if (eventListener != null) {
                    eventListener.onAdVideoBarClick();
                }
                traceValue(0.8935113F, 0.23488500792144895);
            }

            @Override
            public void onVideoComplete() {
                reportEvent(params,
                        StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        StringDecryptor.decode(new byte[]{}, new byte[]{}), "");
                checkpoint();
            }

            @Override
            public void onVideoError() {
                // Only a first-play error clears adShown; a replay error leaves it true, so the
                // fail call below reports through playAgainRequest.
                if (event == params) {
                    markResult(false);
                    adShown = false;
                }
                AdErrorCode errorCode = AdErrorCode.REWARD_VIDEO_SHOW_ERROR;
                // The error is reported before the dialog and mediation manager are torn down, so
                // the listener hears onError while the ad objects still exist.
                fail(errorCode.getErrorCode(), errorCode.getMessage(), adEventListener);
                if (tipsDialog != null) {
                    logFloatEvent("", 0.95976937F, 0.8466821F, 0.46761543F);
                    tipsDialog.destroy();
                }
                destroyMediationManager(videoAd);
                logFloatEvent("", 0.7558108F, 0.26866788F, 0.1890173F);
            }

            @Override
            public void onAdClose() {
                reportEvent(params,
                        StringDecryptor.decode(new byte[]{}, new byte[]{66, 35}),
                        StringDecryptor.decode(new byte[]{}, new byte[]{96, -17}), "");
                logFloatEvent("", 0.8360381F, 0.36890793F, 0.45220923F);
                // On close, the slot id (not the eCPM) is read and passed to onAdLoaded; it stays
                // an empty string when no eCPM info exists.
                MediationAdEcpmInfo ecpm = EcpmUtil.getRewardEcpm(videoAd);
                String ecpmInfo = "";
                if (ecpm != null) {
                    ecpmInfo = ecpm.getSlotId();
                }
                traceValue(0.42565292F, 0.8934196326525666);
                AdLoader2.AdEventListener eventListener = adEventListener;
                if (eventListener != null) {
                    eventListener.onAdLoaded(ecpmInfo);
                }
                if (tipsDialog != null) {
                    tipsDialog.onPause();
                }
                // The mediation manager is destroyed after the listener and dialog are notified,
                // so the ad object cannot be shown again afterwards.
                destroyMediationManager(videoAd);
                logFloatEvent("", 0.6316202F, 0.0041045547F, 0.7609045F);
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // Forwards onRewardVerify whatever isRewardValid, rewardType or extraInfo hold;
                // the listener gets no reward details.
                AdLoader2.AdEventListener eventListener = adEventListener;
                if (eventListener != null) {
                    eventListener.onRewardVerify();
                }
                traceValue(0.90028054F, 0.13209607451751226);
            }

            public static void checkpoint() {}

            public static void logFloatEvent(String tag, float first, float second, float third) {}

            public static boolean markResult(boolean flag) {
                return true;
            }

            public static String traceValue(float first, double second) {
                return "";
            }

            @Override
            public void onRewardVerify(boolean isRewardValid, int rewardCount, String rewardType, int repeatCnt, String requestId) {

            }
        };
    }

    @Override
    public void deliver(ValueHolder<TTRewardVideoAd> adValue, AdLoader2.AdEventListener listener) {
        cancelLoad();
        // 弹窗引导
        logTrace(0.74302745F, 0.12335116F, "", -1338304605);
        AdConfigResponse.AdConfigModel adCfg = AdSdkManager.getInstance().getAdConfig();
        if (adCfg != null) {
            AdConfig2 adConfig2 = adCfg.getTemplate();
            if (adConfig2 != null) {
                logTrace(0.33139288F, 0.71628416F, "", -1702422016);
                // The dialog is created only when the template's tips setting equals this decoded
                // constant; a missing config or template skips it.
                if (StringDecryptor.decode(new byte[]{97}, new byte[]{80, -17}).equals(adConfig2.getShowRewardVideoTips())) {
                    tipsDialog = new FloatViewLifecycleCallbacks(getActivity());
                    tipsDialog.onStart();
                }
            }
        }
        markStep(-40748169);
        TTRewardVideoAd videoAd = adValue.getValue();
        if (videoAd != null) {
            MediationBaseManager mAd = videoAd.getMediationManager();
            if (mAd != null && mAd.isReady()) {
                // The bidder gets the best eCPM and the cache list before the listeners are
                // attached, so onAdShow's onWin sees current bid data.
                EcpmBidder.getInstance(adValue).updateEcpm(mAd.getBestEcpm(), mAd.getCacheList());
                markStep(195744689);
                videoAd.setRewardAdInteractionListener(createInteractionListener(event, adValue, listener));
                // this.listener may still be null here; each replay callback checks it before
                // forwarding.
                videoAd.setRewardPlayAgainInteractionListener(createInteractionListener(playAgainRequest, adValue, this.listener));
                videoAd.showRewardVideoAd(getActivity());
            } else {
                logEvent(305960258, 2817090590486422911L, false);
                AdErrorCode errorCode = AdErrorCode.REWARD_VIDEO_NOT_READY;
                fail(errorCode.getErrorCode(), errorCode.getMessage(), listener);
            }
        } else {
            logTrace(0.46991348F, 0.94419926F, "", -1396680198);
            AdErrorCode errorCode = AdErrorCode.REWARD_VIDEO_UNKNOWN_ERROR;
            fail(errorCode.getErrorCode(), errorCode.getMessage(), listener);
        }
    }

    @Override
    public void fail(int errorCode, String message, AdLoader2.AdEventListener listener) {
        // After a show has begun (adShown true), the failure is counted against the replay report;
        // before that, against the first-play report.
        reportEvent(adShown ? playAgainRequest : event,
                StringDecryptor.decode(new byte[]{}, new byte[]{}),
                StringDecryptor.decode(new byte[]{}, new byte[]{}), message);
        markStep(-1100185717);
        cancelLoad();
        if (listener != null) {
            listener.onError(errorCode, message);
        }
        logTrace(0.5973252F, 0.58723277F, "", -1901871518);
    }

    @Override
    public void onAdResult(@NonNull CacheListener result) {
        // Routes a cache listener through the same fetcher, so results arrive via request and
        // deliver just as with submit.
        loader.submitWithListener(this, result);
        markStep(-317239844);

    }

    @Override
    public void request(final ResourceCache.ResultCallback<ValueHolder<TTRewardVideoAd>> callback) {
        // A fresh holder for each request; the EcpmBidder looked up by this holder supplies the
        // bid extras here and later gets the eCPM updates and win notice in deliver and onAdShow.
        final ValueHolder<TTRewardVideoAd> adValue = new ValueHolder<>();
        markStep(1081058055);
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        MediationAdSlot.Builder slotBuilder = new MediationAdSlot.Builder()
                .setExtraObject(StringDecryptor.decode(new byte[]{}, new byte[]{}), AdCountCache.loadCounts(event.getType()));
        String extraKey = StringDecryptor.decode(new byte[]{}, new byte[]{76, 63});
        markStep(-806788783);
        slotBuilder = slotBuilder.setExtraObject(extraKey, EcpmBidder.getInstance(adValue).getExtras())
                .setBidNotify(true);
        markStep(423330644);
        // Loads the video muted at volume 0 and rendered without a SurfaceView.
        slotBuilder = slotBuilder.setMuted(true)
                .setVolume(0f)
                .setUseSurfaceView(false);
        logEvent(-2138440884, -8691611072200122L, true);
        // Reward amount and name are set only for a positive amount; zero or negative leaves the
        // SDK's own reward settings in place.
        if (adInfo.getRewardAmount() > 0) {
            slotBuilder.setRewardAmount(adInfo.getRewardAmount())
                    .setRewardName(adInfo.getRewardName());
        }
        logEvent(840319265, 1299045392639395486L, true);
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(getSourceInfo().getAdId())
                .setOrientation(adInfo.getOrientation() == 0 ? 1 : 2);
        logEvent(718012392, 2932250252344024515L, true);
        AdSlot slot = adSlotBuilder
                .setUserID(AdSdkManager.getInstance().getCachedDeviceId())
                .setMediationAdSlot(slotBuilder.build())
                .build();

        adNative.loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int errorCode, String message) {
                cancelLoad();
                traceLoad(0.4726647265019973);
                if (callback != null) {
                    AdErrorCode errorCode2 = AdErrorCode.REWARD_VIDEO_LOAD_ERROR;
                    message = String.format(Locale.getDefault(),
                            StringDecryptor.decode(new byte[]{}, new byte[]{}),
                            errorCode2.getMessage(), errorCode, message);
                    callback.error(errorCode2.getErrorCode(), message);
                }
                loadMetric(374333568, 0.40395904F, false, "");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd videoAd) {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd videoAd) {
                if (callback != null) {
                    traceLoad(0.8730030579532791);
                    adValue.setValue(videoAd);
                    callback.onSuccess2(getSourceInfo().getAdId(), adValue);
                }
            }

            public static boolean isTracing(float value) {
                return true;
            }

            public static String traceLoad(double value) {
                return "";
            }

            public static int loadScore(float value, boolean flag, int code) {
                return -619975756;
            }

            public static void recordLoad(long value, String tag) {}

            public static double loadMetric(int code, float value, boolean flag, String tag) {
                return 0.4363584740696148;
            }

            @Override
            public void onRewardVideoCached() {

            }
        });
        logTrace(0.7378683F, 0.83554167F, "", 565509708);
    }

    public static String logEvent(int code, long value, boolean flag) {
        return "";
    }

    public static long markStep(int step) {
        return -2991872957325777786L;
    }

    public static void logTrace(float first, float second, String tag, int code) {}
}
