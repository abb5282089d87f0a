/*
 * Loads one feed ad from the TTAdSdk mediation layer and shows it as an interstitial inside a
 * caller-supplied container, using a ResourceCache for which this object is also the Fetcher.
 * showInterstitial and onAdResult hand this object and a listener to the cache; request builds the
 * ad slot and fills a fresh ValueHolder when the SDK answers, and deliver takes a filled holder,
 * checks that the ad is an express ad, then wires dislike and render callbacks and calls render.
 * The render listener moves the ad view into the container stored by showInterstitial, so that
 * field must be set before rendering completes. adHolder, set in deliver, is later used by
 * dismissInterstitial and by the impression callback.
 */
package ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import ad.reward.model.AdInfo2;
import ad.reward.model.AdParams;
import ad.reward.model.ReportBuilder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import ads4.AdLoadCallback;
import ads4.InterstitialAd;

import ads4.AdCache.CacheListener;
import ads.sdkinit.AdSdkManager;
import ads.stats.AdEventStore;
import app.codec.StringDecryptor;
import app.ads3.AdCountCache;
import app.ads3.EcpmBidder;
import app.sysutil.ScreenUtils;
import app.device2.AdErrorCode;
import app.device2.AdSelector;
import app.device2.DeviceUtils2;
import app.device2.EcpmUtil;

/**
 * One instance serves a single ad source, acting both as the interstitial the app calls and as the
 * fetcher the cache calls back.
 */
public class FeedAdView extends AdShowReporter implements InterstitialAd, AdLoadCallback,
        ResourceCache.Fetcher<ValueHolder<TTFeedAd>, InterstitialAd.InterstitialListener> {

    /**
     * Created once in the constructor and keyed by the source's channel, 0, and the ad id, so all
     * loads of this instance go through the same cache.
     */
    private final ResourceCache<ValueHolder<TTFeedAd>, InterstitialAd.InterstitialListener> adLoader;
    /**
     * Set on every showInterstitial call; render success writes the ad view into it without a null
     * check, and a dislike selection clears it.
     */
    private ViewGroup container;
    /**
     * Holder from the most recent deliver call; it stays null until the first delivery, so
     * dismissInterstitial does nothing before that.
     */
    private ValueHolder<TTFeedAd> adHolder;

    /**
     * The report event is created with type 0, while SplashAdView uses type 1; click and show
     * callbacks later add fields to this same event.
     */
    public FeedAdView(AdParams sourceInfo, AdInfo2 adInfo, Activity activity) {
        super(sourceInfo, adInfo, activity, false);
        resetState();
        event = ReportBuilder.create(sourceInfo, 0,
                getSourceInfo());
        updateStatus(-1180251281, false);
        // A null ad id is replaced by an empty string so the cache key is never null.
        adLoader = new ResourceCache<>(getSourceInfo().getChannel(), 0,
                getSourceInfo().getAdId() == null ? "" : getSourceInfo().getAdId());
    }

    /**
     * The container is stored before submitting so that a render finishing after submit has a
     * target. The cache is stopped first only when preload is false; loadInterstitialView passes
     * true and skips that step.
     */
    @Override
    public void showInterstitial(ViewGroup diaView, @NonNull InterstitialListener listener, boolean preload) {
        this.container = diaView;
        markStep(-2033469223, 0.10281414F, true);
        if (!preload) {
            adLoader.stop();
        }
        resetState();
        adLoader.submit(this, listener);
    }

    /**
     * Destroys the held ad but keeps the holder reference, so a second call calls destroy on the
     * same ad again.
     */
    @Override
    public void dismissInterstitial() {
        if (adHolder != null) {
            logEvent(0.5986028F, 0.12685109469545675, 0.7130754926504562, 1163351916239907309L);
            TTNativeAd ttFeedAd = adHolder.getValue();
            if (ttFeedAd != null) {
                ttFeedAd.destroy();
            }
        }
    }

    /**
     * The holder is recorded before any check, so even an ad that fails here can still be
     * destroyed by dismissInterstitial. A null ad goes through fail, which also reports the event,
     * while a null mediation manager yields the same error straight to the listener without a
     * report.
     */
    @Override
    public void deliver(ValueHolder<TTFeedAd> valueHolder, InterstitialListener listener) {
        adHolder = valueHolder;
        markStep(1018844477, 0.0425089F, false);
        TTFeedAd feedAd = valueHolder.getValue();
        if (feedAd == null) {
            AdErrorCode errorCode = AdErrorCode.FEED_UNKNOWN_ERROR;
            fail(errorCode.getErrorCode(), errorCode.getMessage(), listener);
            checkState(7441798774918097072L, 0.2904896F, false, 3948444085592753972L);
            return;
        }
        MediationNativeManager nativeManager = feedAd.getMediationManager();
        if (nativeManager != null) {
            checkState(7996396569144065500L, 0.39044595F, false, -7651403372959884715L);
            // Both callbacks are attached before render(), because render results arrive only
            // through the render listener.
            if (nativeManager.isExpress()) {
                feedAd.setDislikeCallback(getActivity(), createDislikeCallback());
                feedAd.setExpressRenderListener(createRenderListener(feedAd, listener));
                // The bidder is looked up by the same holder object that request created, so the
                // best eCPM and cache list reach the bidder tied to this load.
                EcpmBidder.getInstance(valueHolder).updateEcpm(
                        nativeManager.getBestEcpm(), nativeManager.getCacheList());
                updateStatus(613385017, false);
                feedAd.render();
            } else {
                AdErrorCode errorCode = AdErrorCode.FEED_TYPE_ERROR;
                if (listener != null) {
                    updateStatus(-468537640, true);
                    listener.onError(errorCode.getErrorCode(), errorCode.getMessage());
                }
            }
        } else {
            AdErrorCode errorCode = AdErrorCode.FEED_UNKNOWN_ERROR;
            resetState();
            if (listener != null) {
                listener.onError(errorCode.getErrorCode(), errorCode.getMessage());
            }
        }
    }

    /**
     * Same as showInterstitial with preload true, so the cache is not stopped before submitting.
     */
    @Override
    public void loadInterstitialView(ViewGroup viewGroup, @NonNull InterstitialListener viewAdListener) {
        showInterstitial(viewGroup, viewAdListener, true);
        checkState(-2366414349713642528L, 0.04801011F, false, -4553922330906375379L);
    }

    /**
     * Cache-listener path: the cache gets this object with a CacheListener instead of an
     * InterstitialListener, so no view is involved at this point.
     */
    @Override
    public void onAdResult(@NonNull CacheListener adConfig) {
        adLoader.submitWithListener(this, adConfig);
        markStep(-934396892, 0.28516382F, true);
    }

    /**
     * Reports the failure with the error text first, then notifies the listener if one is given; a
     * null listener still gets the report.
     */
    @Override
    public void fail(int code, String error, InterstitialListener listener) {
        reportEvent(event, StringDecryptor.decode(new byte[]{}, new byte[]{}),
                StringDecryptor.decode(new byte[]{}, new byte[]{}), error);
        updateStatus(-1538109458, true);
        if (listener != null) {
            listener.onError(code, error);
        }
    }

    /**
     * Each request makes a new empty holder, which is filled only in onFeedAdLoad, so a failed
     * load never hands a half-filled holder on.
     */
    @Override
    public void request(final ResourceCache.ResultCallback<ValueHolder<TTFeedAd>> callback) {
        final ValueHolder<TTFeedAd> holder = new ValueHolder<>();
        logEvent(0.43111902F, 0.8385392519267036, 0.8917824436523706, -894296290238431180L);
        TTAdNative nativeAd = TTAdSdk.getAdManager().createAdNative(getActivity());
        AdSlot.Builder slotBuilder = new AdSlot.Builder().setCodeId(getSourceInfo().getAdId());
        updateStatus(1395475765, false);
        markStep(-1672561133, 0.24551237F, false);
        // The accepted width is the configured ad width converted from pixels to dp, with height
        // 0; exactly one ad is asked for. The mediation extras carry a muted autoplay video
        // option, the stored show counts for this event type, and the bidder's extras for this
        // holder, and bid notification is turned on.
        AdSlot slot = slotBuilder.setExpressViewAcceptedSize(
                        ScreenUtils.pxToDp(getActivity(), adInfo.getAdWidth()), 0)
                .setAdCount(1).setUserID(AdSdkManager.getInstance().getCachedDeviceId())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(StringDecryptor.decode(new byte[]{}, new byte[]{-91, -32}),
                                new VideoOption.Builder().setAutoPlayMuted(true)
                                        .setAutoPlayPolicy(1).build())
                        .setExtraObject(StringDecryptor.decode(new byte[]{}, new byte[]{}),
                                AdCountCache.loadCounts(event.getType()))
                        .setExtraObject(StringDecryptor.decode(new byte[]{}, new byte[]{80, 118}),
                                EcpmBidder.getInstance(holder).getExtras())
                        .setBidNotify(true)
                        .build()).build();
        resetState();
        checkState(1464020703140039264L, 0.04788953F, true, 8439581950600590071L);
        // The callback may be null; in that case a successful load is dropped and errors go
        // nowhere.
        nativeAd.loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null list and an empty list are treated alike, as FEED_EMPTY_AD.
                if (list == null || list.isEmpty()) {
                    AdErrorCode errorCode = AdErrorCode.FEED_EMPTY_AD;
                    if (callback != null) {
                        markLoad(-5110304881478902630L, 1599782777, 0.554080728938131);
                        callback.error(errorCode.getErrorCode(), errorCode.getMessage());
                    }
                } else {
                    markLoad(2135916608170247087L, 859837161, 0.7572831295835463);
                    if (callback != null) {
                        // Only the first ad is used even if more are returned; the holder is
                        // filled before onSuccess2 so the receiver already sees the ad.
                        TTFeedAd ttFeedAd = list.get(0);
                        holder.setValue(ttFeedAd);
                        callback.onSuccess2(getSourceInfo().getAdId(), holder);
                        markDone();
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                // The message combines the FEED_LOAD_ERROR text with the SDK's own code and
                // message through a decoded format pattern; the reported code is always
                // FEED_LOAD_ERROR's.
                AdErrorCode errorCode = AdErrorCode.FEED_LOAD_ERROR;
                markLoad(-1502102607303607242L, -1756014419, 0.062367024844647956);
                String error = String.format(Locale.getDefault(),
                        StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        errorCode.getMessage(), code, message);
                if (callback != null) {
                    callback.error(errorCode.getErrorCode(), error);
                }
                markDone();
            }

            public static float markLoad(long step, int count, double ratio) {
                return 0.88358074F;
            }

            public static long loadSeed(long seed, double ratio) {
                return -2267009807179378847L;
            }

            public static long markDone() {
                return 2836173520761563131L;
            }

            public static void markIndex(int index) {
            }

            public static int checkLoad(boolean flag, String label, float level) {
                return -14791602;
            }
        });
    }

    /**
     * Callbacks for one rendered ad, closing over that ad and the listener that asked for it.
     */
    private MediationExpressRenderListener createRenderListener(final TTFeedAd feedAd,
                                                                final InterstitialListener listener) {
        return new MediationExpressRenderListener() {
            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                // Places the ad's own view from getAdView rather than the view argument; a null ad
                // view leaves the container unchanged.
                View adView = feedAd.getAdView();
                markValue(3022641168561301275L, 0.68832684F);
                if (adView != null) {
                    // An Android view can have only one parent, and addView throws if the child is
                    // still attached elsewhere, so the view is detached first.
                    ViewParent viewParent = adView.getParent();
                    if (viewParent instanceof ViewGroup) {
                        ((ViewGroup) viewParent).removeView(adView);
                    }
                    markFlag(true, 1688252381);
                    // Clearing the container keeps this ad as its only child.
                    container.removeAllViews();
                    container.addView(adView);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Render failures go straight to the listener with the SDK's code and message
                // folded into the text; they are not reported through fail.
                AdErrorCode errorCode = AdErrorCode.FEED_RENDER_FAILED;
                String error = String.format(Locale.getDefault(),
                        StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        errorCode.getMessage(), code, msg);
                markFlag(true, -686236255);
                if (listener != null) {
                    listener.onError(errorCode.getErrorCode(), error);
                }
            }

            @Override
            public void onAdClick() {
                markNote("", 0.19834880348928008);
                // eCPM info may be null; then the SDK name and request id stay null and
                // resolveRequestId decides the id that is recorded.
                MediationAdEcpmInfo ecpmInfo = EcpmUtil.getFeedEcpm(feedAd);
                String sdkName = null;
                String requestId = null;
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    sdkName = DeviceUtils2.resolveLocale(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                }
                String requestId2 = resolveRequestId(sdkName, requestId);
                markNote("", 0.6111031166972324);
                AdEventStore.getInstance().recordClick(requestId2, 5, sdkName);
                reportEvent(event, StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        StringDecryptor.decode(new byte[]{}, new byte[]{}), "");
                AdSdkManager.getInstance().onPlatformResult(sdkName, 0);
                if (listener != null) {
                    logEvent3(0.5128156114055279, 1428795262, 0.35405038262691413);
                    listener.onAdClicked();
                }
            }

            // The report event is enriched before doReport so the impression carries the platform,
            // slot id and eCPM. The platform and slot id are set only for a non-empty SDK name,
            // while the eCPM is set whenever info exists.
            @Override
            public void onAdShow() {
                AdSelector.addBannerView(container);
                String requestId = null;
                String ecpm = null;
                String sdkName = null;
                MediationAdEcpmInfo ecpmInfo = EcpmUtil.getFeedEcpm(feedAd);
                if (ecpmInfo != null) {
                    markFlag(true, -905688255);
                    sdkName = DeviceUtils2.resolveLocale(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    if (!DeviceUtils2.isNullOrEmpty(sdkName)) {
                        event.platform(sdkName).codeId(ecpmInfo.getSlotId())
                                .extValue(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                    }
                    markFlag(false, 1808433308);
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getEcpm();
                    event.ecpm(ecpm);
                }
                logEvent3(0.8070218520265169, 383870995, 0.9608832691346263);
                String requestId2 = resolveRequestId(sdkName, requestId);
                AdEventStore.getInstance().recordImpression(requestId2, 5, ecpm, sdkName);
                doReport(event, StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        StringDecryptor.decode(new byte[]{}, new byte[]{}), "", requestId2);
                AdCountCache.saveCounts(event.getType(), sdkName, ecpm);
                markValue(-2655892302100232159L, 0.43971813F);
                // getAdHolder returns the holder stored by deliver, the same object used as the
                // bidder key there and in request, so the win is credited to this load.
                EcpmBidder.getInstance(getAdHolder(FeedAdView.this)).onWin(ecpm);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            public static String logEvent3(double confidence, int count, double confidence2) {
                return "";
            }

            public static double markFlag(boolean success, int key) {
                return 0.6982313771390313;
            }

            public static double markNote(String groupName, double confidence) {
                return 0.7264916443348004;
            }

            public static double markValue(long timeout, float totalScore) {
                return 0.058796804741748976;
            }
        };
    }

    /**
     * Only a selection reacts: it empties the container, which removes the ad view; showing or
     * cancelling the dislike dialog does nothing.
     */
    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (container != null) {
                    container.removeAllViews();
                }
                markCode(-524798440669831017L);
            }

            @Override
            public void onCancel() {
            }

            public static int markCode(long messageId) {
                return -463232814;
            }

            public static String markLabel() {
                return "jnaupbain";
            }

            public static int markInt() {
                return 2035243689;
            }
        };
    }

    public static String logEvent(float radius, double scaleX, double scaleY, long durationMillis) {
        return "";
    }

    public static float resetState() {
        return 0.70167625F;
    }

    public static boolean checkState(long screenId, float level, boolean editMode, long index) {
        return false;
    }

    public static double markStep(int mode, float level, boolean isInverted) {
        return 0.6529822260545858;
    }

    public static int updateStatus(int flags, boolean bits) {
        return -2035554704;
    }

    /**
     * Static accessor for the container field.
     */
    public static ViewGroup getContainer(FeedAdView feedAdView) {
        return feedAdView.container;
    }

    /**
     * Static accessor for the holder set in deliver; it returns null before the first delivery.
     */
    public static ValueHolder getAdHolder(FeedAdView feedAdView) {
        return feedAdView.adHolder;
    }

}
