/*
 * Adapts an Anythink interstitial to the app's ad display and cache interfaces, splitting each ad
 * into a load phase and a show phase. A caller's DisplayCallback or CacheListener is handed to a
 * ResourceCache built from the source's channel and ad id. Through the Fetcher methods, request
 * loads an ATInterstitial and reports it or an error to a ResultCallback, and deliver shows a
 * ready ad. While the ad is shown, a second listener reports impressions, clicks and video errors
 * to the inherited event, the AdEventStore and the DisplayCallback. Errors from loading, showing
 * and readiness checks all use code 12300.
 */
package ads3;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import ad.reward.model.AdParams;
import ad.reward.model.ReportBuilder;
import ad.reward.model.AdInfo2;

import ads4.AdCache.CacheListener;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.stats.AdEventStore;
import ads4.AdDisplayRegistrar;
import ads4.AdLoadCallback;

import app.device2.DeviceUtils2;
import app.common2.LogUtil;
import app.codec.StringDecryptor;

public class AnythinkInterstitialAdapter extends AdShowReporter implements AdDisplayRegistrar, AdLoadCallback, ResourceCache.Fetcher<ATInterstitial, AdDisplayRegistrar.DisplayCallback> {
    /**
     * Built once in the constructor; all work for setDisplayCallback and onAdResult goes through
     * it, with this adapter as the fetcher.
     */
    private ResourceCache adLoader;
    /**
     * Holds the instance from the most recent request; each request replaces it.
     */
    public ATInterstitial interstitial;

    public AnythinkInterstitialAdapter(AdParams adParams, AdInfo2 adInfo, Activity activity) {
        super(adParams, adInfo, activity, false);
        // The inherited event is created before any listener can report, so reportPlatformInfo and
        // the report calls can fill it in later.
        this.event = ReportBuilder.create(adParams, 3, getSourceInfo());
        logStep("", 0.57022923f, 0.9904488071804634d, true);
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A null ad id becomes an empty string, so the cache key is never null; the ATInterstitial
        // in request still uses the raw id.
        if (adId == null) {
            adId = "";
        }
        // The 3 matches the type passed to ReportBuilder.create, so the cache and the report use
        // the same ad type.
        this.adLoader = new ResourceCache(channel, 3, adId);
        setLoading(true, "");
    }

    /**
     * Builds the listener used only while showing; it holds the DisplayCallback of the current
     * deliver call, so each show reports to its own caller.
     */
    private ATInterstitialExListener createShowListener(final AdDisplayRegistrar.DisplayCallback displayCallback) {
        return new ATInterstitialExListener() {
            public static float probe(double target, double metric, String tag) {
                return 0.3901313f;
            }

            public static int markStep(long token, boolean stage, int baseline, boolean cached) {
                return -1901141584;
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            // Close only forwards a dismiss; it sends no report and records no event.
            @Override
            public void onInterstitialAdClose(ATAdInfo aTAdInfo) {
                DisplayCallback displayCallback2 = displayCallback;
                if (displayCallback2 != null) {
                    displayCallback2.onDismiss();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            // Impression path: the platform info is written into the event first, so doReport
            // sends the serving network's platform, placement and eCPM.
            @Override
            public void onInterstitialAdShow(ATAdInfo aTAdInfo) {
                String showId = aTAdInfo.getShowId();
                String valueOf = String.valueOf(aTAdInfo.getEcpm());
                probe(0.3337434656150666d, 0.3349142812983472d, "");
                // The network firm id maps to a status name, which picks the request id and is
                // also saved with the impression.
                String statusName = DeviceUtils2.getStatusName(aTAdInfo.getNetworkFirmId());
                AnythinkInterstitialAdapter.this.reportPlatformInfo(aTAdInfo);
                String resolveRequestId = AnythinkInterstitialAdapter.this.resolveRequestId(statusName, showId);
                // The eCPM is saved as its string form, so 1.5 is stored as "1.5"; the 2 is the
                // same value used for clicks.
                AdEventStore.getInstance().recordImpression(resolveRequestId, 2, valueOf, statusName);
                markStep(8151051445515333187L, false, -1077521248, false);
                AdShowReporter adShowReporter = AnythinkInterstitialAdapter.this;
                // The report is sent before onAdShow, so it goes out even if the caller's callback
                // throws.
                adShowReporter.doReport(adShowReporter.event, StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), "", resolveRequestId);
                DisplayCallback displayCallback2 = displayCallback;
                if (displayCallback2 != null) {
                    displayCallback2.onAdShow();
                }
                markStep(-247147289023942616L, false, 1644133204, true);
            }

            // Clicks are reported before the caller is told, but the click is saved in the
            // AdEventStore only after onAdClicked returns.
            @Override
            public void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
                AnythinkInterstitialAdapter.this.reportPlatformInfo(aTAdInfo);
                AdShowReporter adShowReporter = AnythinkInterstitialAdapter.this;
                adShowReporter.reportEvent(adShowReporter.event, StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), "");
                probe(0.9329268875881339d, 0.12382329900300304d, "");
                DisplayCallback displayCallback2 = displayCallback;
                if (displayCallback2 != null) {
                    displayCallback2.onAdClicked();
                }
                String showId = aTAdInfo.getShowId();
                String statusName = DeviceUtils2.getStatusName(aTAdInfo.getNetworkFirmId());
                String resolveRequestId = AnythinkInterstitialAdapter.this.resolveRequestId(statusName, showId);
                markStep(-8640786498701389276L, true, 1170304197, false);
                AdEventStore.getInstance().recordClick(resolveRequestId, 2, statusName);
            }

            // A playback error during a show ends the show through fail, the same path as a
            // deliver with no ready ad.
            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String format = String.format(StringDecryptor.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                probe(0.012666113595347417d, 0.6345526845917561d, "");
                AnythinkInterstitialAdapter.this.fail(12300, format, displayCallback);
                markStep(5041008248484175303L, true, -1532036709, true);
            }
        };
    }

    // Updates the report event with the serving network's platform, placement and eCPM.
    private void reportPlatformInfo(ATAdInfo aTAdInfo) {
        // With no ad info the event keeps its values and only finish is called.
        if (aTAdInfo == null) {
            finish();
            return;
        }
        // Values are written only when the event still has the one platform value checked here;
        // events with any other platform pass through unchanged.
        if (this.event != null && StringDecryptor.decode(new byte[]{}, new byte[]{-82, 28}).equals(this.event.getPlatform())) {
            applyState(true);
            String statusName = DeviceUtils2.getStatusName(aTAdInfo.getNetworkFirmId());
            // An empty status name keeps the current platform but still updates placement and
            // eCPM.
            if (!DeviceUtils2.isNullOrEmpty(statusName)) {
                this.event.platform(statusName);
            }
            logStep("", 0.31908357f, 0.6497640340032813d, true);
            String valueOf = String.valueOf(aTAdInfo.getEcpm());
            this.event.codeId(aTAdInfo.getNetworkPlacementId()).ecpm(valueOf).extValue(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }
        logStep("", 0.34337014f, 0.39085674243493407d, false);
    }

    /**
     * Submits the callback to the cache, which decides whether to load, reuse or show.
     */
    @Override
    public void setDisplayCallback(@NonNull DisplayCallback displayCallback) {
        this.adLoader.submit(this, displayCallback);
        finish();
    }

    /**
     * Like setDisplayCallback, but the cache gets a CacheListener for a result without a display
     * callback.
     */
    @Override
    public void onAdResult(@NonNull CacheListener adConfig2) {
        this.adLoader.submitWithListener(this, adConfig2);
        trackTiming(-8740697654575045130L, true, 0.02791357f, false);
    }

    /**
     * Load phase of the Fetcher contract: it creates a new interstitial, attaches a listener that
     * only handles load results and starts the load.
     */
    @Override
    public void request(final ResourceCache.ResultCallback<ATInterstitial> resultCallback) {
        this.interstitial = new ATInterstitial(getActivity(), getSourceInfo().getAdId());
        setLoading(true, "");
        // Only load success and load failure are handled here; show events are handled by the
        // listener that deliver sets later.
        this.interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            public static String placeholderString(float t, double s) {
                return "";
            }

            public static String probeText(String p1, String p2, float s, String tag) {
                return "";
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo aTAdInfo) {
            }

            // A null ResultCallback means a failed load is dropped without notice.
            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (resultCallback != null) {
                    probeText("", "", 0.76906663f, "");
                    resultCallback.error(12300, String.format(StringDecryptor.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo()));
                }
            }

            // This reads the field, not a local copy, so it checks whichever instance the latest
            // request stored.
            @Override
            public void onInterstitialAdLoaded() {
                LogUtil.logInfo(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}));
                probeText("", "", 0.9474435f, "");
                ATInterstitial aTInterstitial = AnythinkInterstitialAdapter.this.interstitial;
                // A load callback whose ad is not ready counts as a failure, so onSuccess2 only
                // gets an ad that can be shown.
                if (aTInterstitial == null || !aTInterstitial.isAdReady()) {
                    if (resultCallback != null) {
                        probeText("", "", 0.22378367f, "");
                        resultCallback.error(12300, StringDecryptor.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
                ResourceCache.ResultCallback resultCallback3 = resultCallback;
                if (resultCallback3 != null) {
                    // The ad is keyed by the source's raw ad id, which may differ from the
                    // empty-string key used for the cache if the id is null.
                    resultCallback3.onSuccess2(AnythinkInterstitialAdapter.this.getSourceInfo().getAdId(), AnythinkInterstitialAdapter.this.interstitial);
                }
            }
        });
        setLoading(true, "");
        // load is called only after the listener is set, so no load result can come before a
        // listener is attached.
        this.interstitial.load();
    }

    /**
     * Show phase of the Fetcher contract: it takes a loaded interstitial together with the
     * DisplayCallback it is shown for.
     */
    @Override
    public void deliver(ATInterstitial aTInterstitial, AdDisplayRegistrar.DisplayCallback displayCallback) {
        // An ad that has become null or is no longer ready is not shown; the caller gets onError
        // instead.
        if (aTInterstitial == null || !aTInterstitial.isAdReady()) {
            fail(12300, StringDecryptor.decode(new byte[]{}, new byte[]{}), displayCallback);
            return;
        }
        // Replacing the listener cuts off the load listener, so show, click, close and video-error
        // events go only to this callback's listener.
        aTInterstitial.setAdListener(createShowListener(displayCallback));
        trackTiming(-5822064118363895035L, true, 0.8358307f, false);
        aTInterstitial.show(getActivity());
    }

    /**
     * Shared failure path for deliver and video errors: it reports the message on the event, then
     * notifies the callback.
     */
    @Override
    public void fail(int i, String str, AdDisplayRegistrar.DisplayCallback displayCallback) {
        reportEvent(this.event, StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), str);
        setLoading(false, "");
        if (displayCallback != null) {
            // The callback always receives code 12300 with the message, whatever value was passed
            // in i.
            displayCallback.onError(12300, str);
        }
        finish();
    }

    public static long trackTiming(long j, boolean z, float f, boolean z2) {
        return 4171280817944245281L;
    }

    public static int logStep(String str, float f, double d, boolean z) {
        return -174158325;
    }

    public static int setLoading(boolean z, String str) {
        return 1426726621;
    }

    public static float applyState(boolean z) {
        return 0.26261187f;
    }

    public static double finish() {
        return 0.7060606922091701d;
    }
}
