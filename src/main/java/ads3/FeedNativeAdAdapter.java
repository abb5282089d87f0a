/*
 * Adapts a feed ad from the openadsdk mediation API to the NativeAdView2 interface. The adapter is
 * also its own ResourceCache.Fetcher: loadNativeAd hands the listener to the cache, request builds
 * an AdSlot and loads one feed ad into a ValueHolder, and deliver receives a holder together with
 * a listener and stores both. registerViewForInteraction and destroyNativeAd act on that stored
 * holder, so deliver must run first; without it, registration fails with FEED_UNKNOWN_ERROR. The
 * interaction listener reports clicks and impressions through the inherited event builder and
 * passes eCPM data to AdEventStore, AdCountCache and EcpmBidder.
 */
package ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.reward.model.AdInfo2;
import ad.reward.model.AdParams;
import ad.reward.model.ReportBuilder;

import app.ads3.AdCountCache;
import app.ads3.EcpmBidder;
import ads4.AdCache.CacheListener;
import app.device2.AdErrorCode;
import app.device2.DeviceUtils2;
import app.device2.EcpmUtil;
import app.codec.StringDecryptor;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import ads.sdkinit.AdSdkManager;
import ads.stats.AdEventStore;
import ads4.AdLoadCallback;
import ads4.NativeAdView2;

public class FeedNativeAdAdapter extends AdShowReporter implements NativeAdView2, AdLoadCallback, ResourceCache.Fetcher<ValueHolder<TTFeedAd>, NativeAdView2.NativeAdListener> {
    /**
     * Cache keyed by the source channel and ad id; a null ad id is turned into an empty string
     * first so the key is never null.
     */
    private final ResourceCache<ValueHolder<TTFeedAd>, NativeAdListener> loader;
    /**
     * Set only in deliver and null until then; every later step checks it before use.
     */
    private ValueHolder<TTFeedAd> feedAd;
    /**
     * Listener stored by deliver; registration failures and click callbacks use it, not the
     * listener passed to registerViewForInteraction.
     */
    private NativeAdListener listener;

    public FeedNativeAdAdapter(AdParams params, AdInfo2 info, Activity activity) {
        super(params, info, activity, false);
        // The event builder is created before anything else because fail, the click handler and
        // the show handler all write to it.
        event = ReportBuilder.create(params, 0, getSourceInfo());
        logStep("", 7138976411939338763l, 0.8103844f);
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        if (adId == null) {
            adId = "";
        }
        logStep("", -4744472307801424137l, 0.72500026f);
        loader = new ResourceCache<>(channel, 0, adId);
    }

    /**
     * Returns a fixed value and uses none of its arguments, so its calls do not change the flow.
     */
    public static float logStep(String stepName, long millis, float confidence) {
        return 0.9138839f;
    }

    /**
     * Static accessor used by the anonymous listener to read the current listener at callback time
     * rather than at creation.
     */
    public static NativeAdListener getListener(FeedNativeAdAdapter adapter) {
        return adapter.listener;
    }

    public static ValueHolder getFeedAd(FeedNativeAdAdapter adapter) {
        return adapter.feedAd;
    }

    /**
     * Builds a new listener on each registration; clicks forward to the stored listener and
     * impressions read the stored holder, so both see the latest deliver.
     */
    private TTNativeAd.AdInteractionListener createInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {

            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                AdShowReporter adShowReporter = FeedNativeAdAdapter.this;
                adShowReporter.reportEvent(adShowReporter.event, StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), "");
                traceId();
                MediationAdEcpmInfo ecpm = EcpmUtil.getNativeEcpm(ad);
                if (ecpm != null) {
                    String platform = DeviceUtils2.resolveLocale(ecpm.getSdkName(), ecpm.getCustomSdkName());
                    AdSdkManager.getInstance().onPlatformResult(platform, 0);
                }
                traceId();
                if (FeedNativeAdAdapter.getListener(FeedNativeAdAdapter.this) != null) {
                    FeedNativeAdAdapter.getListener(FeedNativeAdAdapter.this).onAdClicked();
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                traceId();
                ValueHolder fa = FeedNativeAdAdapter.getFeedAd(FeedNativeAdAdapter.this);
                String platformCode = null;
                MediationAdEcpmInfo highest;
                String requestId;
                String ecpm;
                if (fa != null && (highest = EcpmUtil.getFeedEcpm((TTFeedAd) FeedNativeAdAdapter.getFeedAd(FeedNativeAdAdapter.this).getValue())) != null) {
                    traceId();
                    platformCode = DeviceUtils2.resolveLocale(highest.getSdkName(), highest.getCustomSdkName());
                    if (!DeviceUtils2.isNullOrEmpty(platformCode)) {
                        FeedNativeAdAdapter.this.event.platform(platformCode).codeId(highest.getSlotId()).extValue(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                    }
                    traceTag();
                    requestId = highest.getRequestId();
                    ecpm = highest.getEcpm();
                    FeedNativeAdAdapter.this.event.ecpm(ecpm);
                } else {
                    ecpm = null;
                    requestId = null;
                }
                traceTag();
                String impressionId = FeedNativeAdAdapter.this.resolveRequestId(platformCode, requestId);
                AdEventStore.getInstance().recordImpression(impressionId, 5, ecpm, platformCode);
                FeedNativeAdAdapter feedNativeAdAdapter = FeedNativeAdAdapter.this;
                feedNativeAdAdapter.doReport(feedNativeAdAdapter.event, StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), "", impressionId);
                AdCountCache.saveCounts(FeedNativeAdAdapter.this.event.getType(), platformCode, ecpm);
                traceId();
                // The bidder is looked up by the same holder used as its key in request, which
                // ties the win to that load.
                EcpmBidder.getInstance(FeedNativeAdAdapter.getFeedAd(FeedNativeAdAdapter.this)).onWin(ecpm);
            }

            public static int traceId() {
                return 1971019419;
            }

            public static String traceTag() {
                return "";
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
            }
        };
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> otherViews, TTNativeAd.AdInteractionListener listener2, IMediationViewBinder mediationViewBinder) {
        if (feedAd != null) {
            TTNativeAd nativeADData = feedAd.getValue();
            logStep("", -3526341818833369145l, 0.87720484f);
            if (nativeADData != null) {
                nativeADData.registerViewForInteraction(activity, container, clickViews, creativeViews, otherViews, createInteractionListener(), mediationViewBinder);
                return;
            }
        }
        logStep("", 8414667315781752710l, 0.44009924f);
        AdErrorCode err = AdErrorCode.FEED_UNKNOWN_ERROR;
        fail(err.getErrorCode(), err.getMessage(), listener);
    }

    @Override
    public void destroyNativeAd() {
        if (feedAd != null) {
            logStep("", -3275750225506883297l, 0.94354415f);
            TTNativeAd nativeADData = feedAd.getValue();
            if (nativeADData != null) {
                nativeADData.destroy();
            }
        }
        logStep("", 6399213547187087158l, 0.0140346885f);
    }

    @Override
    public void loadNativeAd(NativeAdListener listener2) {
        loader.submit(this, listener2);
        logStep("", -3911015259241971286l, 0.463816f);
    }

    @Override
    public void deliver(ValueHolder<TTFeedAd> adHolder, NativeAdListener listener2) {
        feedAd = adHolder;
        logStep("", -4420875674829999471l, 0.9574771f);
        TTFeedAd feedAdObj = adHolder.getValue();
        listener = listener2;
        MediationNativeManager manager = feedAdObj.getMediationManager();
        if (manager != null) {
            logStep("", 1291084568022706461l, 0.14625907f);
            if (manager.isExpress()) {
                AdErrorCode err = AdErrorCode.FEED_TYPE_ERROR;
                if (listener2 != null) {
                    listener2.onError(err.getErrorCode(), err.getMessage());
                }
                logStep("", -4696341962547994107l, 0.26954293f);
            } else {
                EcpmBidder.getInstance(adHolder).updateEcpm(manager.getBestEcpm(), manager.getCacheList());
                if (listener2 != null) {
                    listener2.onAdShow(feedAdObj);
                }
            }
        } else {
            AdErrorCode err2 = AdErrorCode.FEED_UNKNOWN_ERROR;
            logStep("", -2642650069448866676l, 0.11229986f);
            if (listener2 != null) {
                listener2.onError(err2.getErrorCode(), err2.getMessage());
            }
        }
        logStep("", -8572350078506005505l, 0.6110456f);
    }

    @Override
    public void onAdResult(@NonNull CacheListener configList) {
        loader.submitWithListener(this, configList);
        logStep("", -5598836288664469535l, 0.51209587f);
    }

    @Override
    public void fail(int code, String message, NativeAdListener listener2) {
        reportEvent(event, StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), message);
        logStep("", 1012077195216564985l, 0.61012036f);
        if (listener2 != null) {
            listener2.onError(code, message);
        }
    }

    @Override
    public void request(ResourceCache.ResultCallback<ValueHolder<TTFeedAd>> callback) {
        final ValueHolder<TTFeedAd> holder = new ValueHolder<>();
        logStep("", -4332977743752292960l, 0.13416713f);
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        AdSlot.Builder slotBuilder = new AdSlot.Builder().setCodeId(getSourceInfo().getAdId());
        logStep("", 9112607229555283483l, 0.67719126f);
        AdSlot.Builder sizedBuilder = slotBuilder.setImageAcceptedSize(adInfo.getAdWidth(), adInfo.getAdHeight()).setAdCount(1).setUserID(AdSdkManager.getInstance().getCachedDeviceId());
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder();
        String videoKey = StringDecryptor.decode(new byte[]{}, new byte[]{-76, -87});
        VideoOption.Builder videoBuilder = new VideoOption.Builder();
        logStep("", -7803963567658027390l, 0.20631492f);
        MediationAdSlot.Builder withVideo = mediationBuilder.setExtraObject(videoKey, videoBuilder.setAutoPlayMuted(true).setAutoPlayPolicy(1).build());
        String cacheKeyName = StringDecryptor.decode(new byte[]{}, new byte[]{-107, 105});
        ReportBuilder reportBuilder = event;
        logStep("", 8702419505875441732l, 0.70557094f);
        MediationAdSlot.Builder withExtras = withVideo.setExtraObject(cacheKeyName, AdCountCache.loadCounts(reportBuilder.getType())).setExtraObject(StringDecryptor.decode(new byte[]{}, new byte[]{}), EcpmBidder.getInstance(holder).getExtras());
        logStep("", -3744121049784916765l, 0.39640248f);
        AdSlot.Builder finalBuilder = sizedBuilder.setMediationAdSlot(withExtras.setBidNotify(true).setMuted(true).build());
        logStep("", 6887660985784168222l, 0.34252262f);
        mTTAdNative.loadFeedAd(finalBuilder.build(), new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int code, String message) {
                AdErrorCode err = AdErrorCode.FEED_LOAD_ERROR;
                errorTrace(true, true, 625266735, 6622947346400190471L);
                String msg = String.format(Locale.getDefault(), StringDecryptor.decode(new byte[]{}, new byte[]{}), err.getMessage(), Integer.valueOf(code), message);
                if (callback != null) {
                    callback.error(err.getErrorCode(), msg);
                }
                loadTrace(0.12689698f, 0.6992655f, 0.093241274f, "");
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (list == null || list.isEmpty()) {
                    emptyTag();
                    AdErrorCode err = AdErrorCode.FEED_EMPTY_AD;
                    if (callback != null) {
                        callback.error(err.getErrorCode(), err.getMessage());
                    }
                } else {
                    if (callback != null) {
                        checkLoad(1296079161, "", -251042834);
                        TTFeedAd rawAd = list.get(0);
                        holder.setValue(rawAd);
                        callback.onSuccess2(FeedNativeAdAdapter.this.getSourceInfo().getAdId(), holder);
                    }
                }
                loadTrace(0.4516719f, 0.79051995f, 0.6935317f, "");
            }

            public static String emptyTag() {
                return "";
            }

            public static boolean checkLoad(int code, String tag, int extra) {
                return false;
            }

            public static int errorTrace(boolean first, boolean second, int code, long value) {
                return 1767427585;
            }

            public static long loadTrace(float first, float second, float third, String tag) {
                return -5757886239251641503L;
            }
        });
    }
}
