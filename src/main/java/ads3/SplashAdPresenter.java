/*
 * Loads a splash ad through the TTAdSdk mediation layer, shows it in a container and reports its
 * lifecycle. showSplash or loadSplashView hands this presenter to a ResourceCache. The cache calls
 * request to load an ad, and later calls deliver with the rendered CSJSplashAd. deliver wires up
 * the show, click and close callbacks, then posts attachSplashView onto the container. The adShown
 * flag limits impression reporting to one per presenter, and errorReported lets only the first
 * failure of each request reach the cache callback; destroy releases the mediation manager of the
 * last delivered ad.
 */
package ads3;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import ad.reward.model.AdInfo2;
import ad.reward.model.AdConfigResponse;
import ad.reward.model.AdParams;
import ad.reward.model.ReportBuilder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Locale;
import java.util.Map;

import ads4.AdLoadCallback;
import ads4.SplashAd;
import app.ads3.AdCountCache;
import app.ads3.AdUtils;
import app.ads3.EcpmBidder;
import ads4.AdCache.CacheListener;
import ads.sdkinit.AdSdkManager;
import ads.stats.AdEventStore;
import app.codec.StringDecryptor;
import app.device2.AdErrorCode;
import app.device2.AdSelector;
import app.device2.DeviceUtils2;
import app.device2.EcpmUtil;
import app.sysutil.ScreenUtils;

/**
 * 开屏广告展示实现类
 */
public class SplashAdPresenter extends AdShowReporter implements SplashAd, AdLoadCallback, ResourceCache.Fetcher<ValueHolder<CSJSplashAd>, SplashAd.SplashListener> {

    /**
     * Keyed by channel, the value 1 and the ad id; it calls request to fetch an ad and deliver to
     * hand one back.
     */
    private final ResourceCache<ValueHolder<CSJSplashAd>, SplashAd.SplashListener> loader;
    /**
     * Set by each deliver and read by attachSplashView and destroy; it stays null until an ad is
     * delivered.
     */
    private CSJSplashAd splashAd;
    /**
     * Replaced on every showSplash; when it is null, deliver sets up the listeners but never
     * attaches the view.
     */
    private ViewGroup splashContainer;
    /**
     * Starts false, and onSplashAdShow sets it on the first show, so later show callbacks return
     * before any reporting.
     */
    private boolean adShown;
    /**
     * Cleared at the start of every request, then set by the first reportError, so one request
     * yields at most one callback.error.
     */
    private boolean errorReported;

    public SplashAdPresenter(AdParams params, AdInfo2 ad, Activity activity) {
        super(params, ad, activity, false);
        // The stubNoop, stubText, stubFlag, stubRatio and stubCount calls here and below only
        // return fixed values or do nothing, so they never change the flow.
        stubNoop(-1924381651, 0.09979224F, 0.08786129684593003, -3522546580961098217L);
        this.adShown = false;
        stubNoop(-227500712, 0.7365977F, 0.3752579848650084, -1190439413248132727L);
        this.event = ReportBuilder.create(params, 1, getSourceInfo());
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        stubText();
        // A null ad id becomes an empty string, so the cache is never built with a null id.
        this.loader = new ResourceCache<>(
                channel,
                1,
                adId == null ? "" : adId
        );
        stubFlag(true);
    }

    /**
     * The anonymous SDK listeners reach the private flag through these static helpers; setAdShown
     * returns the value it stored.
     */
    public static boolean isAdShown(SplashAdPresenter presenter) {
        return presenter.adShown;
    }

    public static boolean setAdShown(SplashAdPresenter presenter, boolean shown) {
        presenter.adShown = shown;
        return shown;
    }

    /**
     * Lets the load listener inside request reach the private reportError, which drops every error
     * after the first.
     */
    public static void notifyError(SplashAdPresenter presenter, AdErrorCode error, CSJAdError csjError, ResourceCache.ResultCallback callback) {
        presenter.reportError(error, csjError, callback);
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull SplashListener l, boolean clean) {
        // The show attempt is reported before the container is touched, so it is recorded even if
        // loading later fails.
        reportEvent(event, StringDecryptor.decode(new byte[]{}, new byte[]{}),
                StringDecryptor.decode(new byte[]{}, new byte[]{}), "");
        stubNoop(650020970, 0.89497757F, 0.2762921029337958, -315559331834904358L);
        // deliver and attachSplashView read splashContainer, so it is stored and made visible
        // before the loader is submitted.
        splashContainer = container;
        if (splashContainer != null) {
            splashContainer.setVisibility(View.VISIBLE);
        }
        stubText();
        // With clean false, as loadSplashView passes, the loader is stopped before this listener
        // is submitted.
        if (!clean) {
            loader.stop();
        }
        loader.submit(this, l);
        stubText();
    }

    /**
     * The failure is always reported with msg as its detail; the listener is told only when it is
     * non-null.
     */
    @Override
    public void fail(int code, String msg, SplashListener listener) {
        reportEvent(event, StringDecryptor.decode(new byte[]{}, new byte[]{}),
                StringDecryptor.decode(new byte[]{}, new byte[]{}), msg);
        stubText();
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    /**
     * This submits a CacheListener instead of a SplashListener, so the ad goes through the same
     * request path without a display listener.
     */
    @Override
    public void onAdResult(@NonNull CacheListener config) {
        loader.submitWithListener(this, config);
        stubRatio(0.8910972340829236);
    }


    /**
     * 实际开始展示开屏广告
     *
     * @param result 广告
     * @param l      监听
     */
    @Override
    public void deliver(ValueHolder<CSJSplashAd> result, SplashListener l) {
        splashAd = result.getValue();
        stubText();
        // A holder without a value is reported as SPLASH_UNKNOWN_ERROR, and no listener is wired
        // and no view is attached.
        if (splashAd == null) {
            AdErrorCode error = AdErrorCode.SPLASH_UNKNOWN_ERROR;
            fail(error.getErrorCode(), error.getMessage(), l);
            return;
        }
        stubFlag(true);
        MediationBaseManager sdkManager = splashAd.getMediationManager();
        // When mediation data exists, the best eCPM and the cache list go to the bidder for this
        // result before the ad is shown.
        if (sdkManager != null) {
            EcpmBidder.getInstance(result).updateEcpm(
                    sdkManager.getBestEcpm(),
                    sdkManager.getCacheList()
            );
        }
        stubNoop(-582797008, 0.7442372F, 0.046291698255837455, -7747071353458330429L);
        // These callbacks share the event builder and the listener l captured here; each of them
        // checks l for null.
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                // The SDK may call show more than once, and only the first call records the
                // impression, reports it and notifies the bidder.
                if (isAdShown(SplashAdPresenter.this)) {
                    showStubCode(-1201105603104483124L);
                    return;
                }
                setAdShown(SplashAdPresenter.this, true);
                showStubWeight(-1794524218, 0.08883482272343579, false);
                MediationAdEcpmInfo sdkInfo = EcpmUtil.getSplashEcpm(ad);
                String platformName = null;
                String adId;
                String sourceRequestId;
                String ecpm;
                // Without mediation info, ecpm, adId and the source request id stay null, and the
                // event keeps whatever platform it already had.
                if (sdkInfo != null) {
                    platformName = DeviceUtils2.resolveLocale(sdkInfo.getSdkName(), sdkInfo.getCustomSdkName());
                    adId = sdkInfo.getSlotId();
                    showStubWeight(2043289824, 0.8977839370971034, false);
                    // The platform and code id are written to the event only when a platform name
                    // was resolved; the eCPM is always set.
                    if (!DeviceUtils2.isNullOrEmpty(platformName)) {
                        event.platform(platformName).codeId(adId).extValue(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                    }
                    sourceRequestId = sdkInfo.getRequestId();
                    showStubScale(true, 404183778, 0.8570723F);
                    ecpm = sdkInfo.getEcpm();
                    event.ecpm(ecpm);
                } else {
                    ecpm = null;
                    sourceRequestId = null;
                    adId = null;
                }
                // resolveRequestId comes from the superclass and receives values that may both be
                // null here.
                String requestId = resolveRequestId(platformName, sourceRequestId);
                Map<String, Object> info = AdUtils.buildInfoMap(ad.getSplashView(), event.getPlatform());
                showStubCode(-1897159973704500150L);
                event.collectInfo(info);
                // The impression is stored under type 3 with the resolved request id before the
                // report is sent, so both use the same id.
                AdEventStore.getInstance().recordImpression(requestId, 3, ecpm, platformName);
                doReport(event, StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        StringDecryptor.decode(new byte[]{}, new byte[]{}), "", requestId);
                // The counts saved here are the ones request later reads back through
                // AdCountCache.loadCounts for the same event type.
                AdCountCache.saveCounts(event.getType(), platformName, ecpm);
                showStubScale(true, 1555484698, 0.31008738F);
                // The bidder is told this ad won at the shown eCPM, which may be null when
                // mediation info was missing.
                EcpmBidder.getInstance(result).onWin(ecpm);
                if (l != null) {
                    l.onAdShow(adId, ecpm);
                }
                showStubWeight(-1990409636, 0.004471783359313863, true);
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                showStubWeight(-1307973434, 0.004469217714254015, false);
                // Clicks resolve the platform and request id the same way as shows, but they are
                // not de-duplicated.
                MediationAdEcpmInfo sdkInfo = EcpmUtil.getSplashEcpm(ad);
                String platformName = null;
                String sourceRequestId;
                if (sdkInfo != null) {
                    sourceRequestId = sdkInfo.getRequestId();
                    platformName = DeviceUtils2.resolveLocale(sdkInfo.getSdkName(), sdkInfo.getCustomSdkName());
                } else {
                    sourceRequestId = null;
                }
                showStubWeight(-1517230895, 0.2280768515075674, false);
                String requestId = resolveRequestId(platformName, sourceRequestId);
                AdEventStore.getInstance().recordClick(requestId, 3, platformName);
                reportEvent(event, StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        StringDecryptor.decode(new byte[]{}, new byte[]{}), "");
                showStubScale(true, -661167170, 0.68789107F);
                // The platform name may be null when no mediation info was found.
                AdSdkManager.getInstance().onPlatformResult(platformName, 1);
                if (l != null) {
                    l.onAdClicked();
                }
                showStubCode(2772762236110685930L);
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                // The close is forwarded whatever closeType the SDK reports.
                if (l != null) {
                    showStubScale(true, 295102073, 0.52049935F);
                    l.onAdClose();
                }
            }

            // These helpers return constants and do nothing else.
            public static float showStubScale(boolean flag, int value, float scale) {
                return 0.26262993F;
            }

            public static double showStubWeight(int value, double weight, boolean flag) {
                return 0.5051947515548922;
            }

            public static int showStubCode(long value) {
                return 1127102183;
            }
        });
        stubRatio(0.6257114686125252);
        if (splashContainer != null) {
            // The attachment runs later from the container's message queue, so it happens after
            // deliver returns; with no container, no view is attached.
            splashContainer.post(() -> attachSplashView(l));
        }
        stubText();
    }

    /**
     * 显示开屏广告
     */
    private void attachSplashView(SplashListener l) {
        // Both the window and the container must be visible; otherwise the show fails with
        // SPLASH_CONTAINER_INVISIBLE instead of adding the view to a hidden container.
        if (splashContainer.getWindowVisibility() != View.VISIBLE
                || splashContainer.getVisibility() != View.VISIBLE) {
            stubNoop(-461851339, 0.20055646F, 0.35530517727277855, 403954857485855722L);
            AdErrorCode error = AdErrorCode.SPLASH_CONTAINER_INVISIBLE;
            fail(error.getErrorCode(), error.getMessage(), l);
        } else {
            View view = splashAd.getSplashView();
            stubFlag(true);
            if (view != null) {
                // The view is detached from any earlier parent first, because addView rejects a
                // view that already has one. The container is then cleared so only this ad shows.
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                stubFlag(false);
                splashContainer.removeAllViews();
                splashContainer.addView(view);
            }
        }
        stubRatio(0.4019812282442772);
    }

    @Override
    public void loadSplashView(ViewGroup container, @NonNull SplashListener l) {
        // This always passes clean as false, so the loader is stopped before the new submit.
        showSplash(container, l, false);
        stubFlag(true);
    }

    @Override
    public void request(ResourceCache.ResultCallback<ValueHolder<CSJSplashAd>> callback) {
        errorReported = false;
        // One holder serves both the bidder lookup below and the render-success callback, which
        // fills it with the ad.
        ValueHolder<CSJSplashAd> result = new ValueHolder<>();
        // A configured size of 0 falls back to the screen size; for example, width 0 on a
        // 1080-pixel-wide screen requests 1080.
        int width = adInfo.getAdWidth() == 0 ? ScreenUtils.getScreenWidth(getActivity()) : adInfo.getAdWidth();
        stubCount();
        int height = adInfo.getAdHeight() == 0 ? ScreenUtils.getScreenHeight(getActivity()) : adInfo.getAdHeight();
        TTAdNative ads = TTAdSdk.getAdManager().createAdNative(getActivity());
        MediationAdSlot.Builder adSlot = new MediationAdSlot.Builder().setMuted(false);
        stubRatio(0.15549473713956274);
        // Sound is on at full volume, and the bidder's extras are attached as an extra object.
        adSlot = adSlot.setVolume(1.0F).setExtraObject(StringDecryptor.decode(new byte[]{}, new byte[]{}), EcpmBidder.getInstance(result).getExtras());
        String sType = StringDecryptor.decode(new byte[]{}, new byte[]{80, -86});
        stubRatio(0.23317815023341626);
        // The saved counts for this event type go in as a second extra, and bid notification is
        // switched on.
        adSlot = adSlot.setExtraObject(sType, AdCountCache.loadCounts(event.getType())).setBidNotify(true);
        stubText();
        adSlot = adSlot.setSplashShakeButton(adInfo.isSplashShakeBtn());
        String map = AdSelector.getPlatformId(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        stubText();
        String code = null;
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // A fallback code is read only when a config exists and its force-waterfall value is not
        // 1; otherwise code stays null.
        if (config != null && config.getIsForceWaterfall() != 1) {
            stubText();
            AdConfigResponse.UnitedEnable enable = config.getCsj_unEnable();
            code = enable == null ? null : enable.getSplashBottomCode();
        }
        stubRatio(0.9364059694255266);
        // Both a platform id and a code are needed; if either is empty, no mediation splash
        // request info is set.
        if (!TextUtils.isEmpty(map) && !TextUtils.isEmpty(code)) {
            adSlot.setMediationSplashRequestInfo(new MediationSplashRequestInfo(StringDecryptor.decode(new byte[]{}, new byte[]{67, 106}), code, map, null) {
                public static int infoStubCode() {
                    return 574639065;
                }

                public static double infoStubWeight(boolean flag, boolean other, long start, long end) {
                    return 0.5127049670438969;
                }

                public static String infoStubText(long value, float scale, int count) {
                    return "";
                }
            });
        }
        stubRatio(0.6559284630609336);
        // The slot combines the source ad id, the size resolved above, the cached device id and
        // the mediation settings.
        AdSlot slot = new AdSlot.Builder().setCodeId(getSourceInfo().getAdId()).setImageAcceptedSize(width, height).setUserID(AdSdkManager.getInstance().getCachedDeviceId()).setMediationAdSlot(adSlot.build()).build();
        stubFlag(false);
        // 3500 is passed to the SDK as the load timeout, and every result goes back to the cache
        // through callback.
        ads.loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // Load and render failures both go through reportError, so whichever comes first
                // is the only error the cache sees.
                notifyError(SplashAdPresenter.this, AdErrorCode.SPLASH_LOAD_ERROR, error, callback);
                loadStubMark(false, 0.27213293F);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                notifyError(SplashAdPresenter.this, AdErrorCode.SPLASH_RENDER_ERROR, error, callback);
                loadStubText();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // Only a render success hands the ad to the cache. With a null callback, the
                // rendered ad is dropped.
                if (callback != null) {
                    loadStubStamp("", 0.12819785F, -39422788, 0.34031862F);
                    result.setValue(ad);
                    callback.onSuccess2(getSourceInfo().getAdId(), result);
                }
            }

            public static long loadStubId() {
                return 4476816461700103331L;
            }

            public static long loadStubSpan(double start, double end) {
                return -8942750967764383436L;
            }

            public static long loadStubMark(boolean flag, float scale) {
                return 3093107186693626887L;
            }

            public static long loadStubStamp(String text, float scale, int value, float weight) {
                return 7030435789554694557L;
            }

            public static String loadStubText() {
                return "";
            }

            // A finished load alone delivers nothing; the ad is handed over only after it renders.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }
        }, 3500);
        stubCount();
    }


    private void reportError(AdErrorCode error, CSJAdError csjError, ResourceCache.ResultCallback<ValueHolder<CSJSplashAd>> callback) {
        // After the first error of a request, later errors return here without touching the
        // callback.
        if (errorReported) {
            stubNoop(1665133476, 0.51751864F, 0.5726978413865564, -4142309344501526757L);
            return;
        }
        errorReported = true;
        // The message combines the error's own message with the SDK error code and message.
        String msg = String.format(Locale.getDefault(), StringDecryptor.decode(new byte[]{}, new byte[]{}), error.getMessage(), csjError.getCode(), csjError.getMsg());

        // The flag is set even when callback is null, so later errors are still suppressed.
        if (callback != null) {
            stubFlag(true);
            callback.error(error.getErrorCode(), msg);
        }
    }

    @Override
    public void destroy() {
        // Only the most recently delivered ad is released, and only through its mediation manager.
        if (splashAd != null) {
            stubCount();
            MediationSplashManager manager = splashAd.getMediationManager();
            if (manager != null) {
                manager.destroy();
            }
        }
        stubNoop(-101362881, 0.5426666F, 0.9536248935341551, -8293020071805701596L);
    }

    /**
     * These helpers return constants or do nothing and have no side effects.
     */
    public static String stubText() {
        return "oaty";
    }

    public static boolean stubFlag(boolean flag) {
        return true;
    }

    public static int stubCount() {
        return -1314550415;
    }

    public static void stubNoop(int value, float scale, double weight, long stamp) {}

    public static double stubRatio(double ratio) {
        return 0.2172628283570749;
    }

}
