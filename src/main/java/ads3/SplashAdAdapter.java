/*
 * Adapts an SDK splash ad to the app's SplashAd interface. It loads ads through a ResourceCache
 * keyed by channel and ad id, and shows them in a caller-supplied ViewGroup. request builds and
 * loads the SDK ad and returns it through the cache callback. deliver later shows it once, after
 * swapping the SDK's listener for one bound to the caller's SplashListener. Clicks, impressions
 * and dismissals are written to a shared ReportBuilder and to AdEventStore. The container field,
 * set in showSplash, is read by both listeners, so showSplash must run before callbacks can be
 * posted to the view or the ad can be shown there.
 */
package ads3;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.reward.model.AdInfo2;
import ad.reward.model.AdParams;
import ad.reward.model.ReportBuilder;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ads4.AdLoadCallback;
import ads4.SplashAd;

import app.device2.DeviceUtils2;
import app.common2.LogUtil;
import ads.stats.AdEventStore;
import app.codec.StringDecryptor;
import app.ads3.AdUtils;
import ads4.AdCache.CacheListener;

public class SplashAdAdapter extends AdShowReporter implements SplashAd, AdLoadCallback, ResourceCache.Fetcher<ATSplashAd, SplashAd.SplashListener> {


    /**
     * Holds the same 10000 value that request passes to the SDK constructor as a literal.
     */
    private static final int timeoutMillis = 10000;
    /**
     * Starts false and is set true by deliver after the first show; nothing shown here resets it,
     * so each adapter shows at most one ad.
     */
    private boolean adShown;
    private ResourceCache loader;
    /**
     * Stays null until showSplash stores the caller's view; load failures fall back to direct
     * callbacks while it is null.
     */
    private ViewGroup container;
    public ATSplashAd splashAd;

    public SplashAdAdapter(AdParams mode, AdInfo2 adInfo, String channel, Activity activity) {
        super(mode, adInfo, activity, false);

        logEvent(0.7663495F, 0.173611949841196, "");
        this.adShown = false;
        markStep("");
        // The event is built before the loader, so every report made by later callbacks writes to
        // this one ReportBuilder.
        this.event = ReportBuilder.create(mode, 1, this.getSourceInfo());
        String str = getSourceInfo().getChannel();
        String str2 = getSourceInfo().getAdId();
        logEvent(0.7665959F, 0.680502211494478, "");
        // A null ad id is replaced by an empty string, so the cache is always given a non-null
        // key.
        this.loader = new ResourceCache<>(str, 1, str2 != null ? str2 : "");

    }


    @Override
    public void onAdResult(@NonNull CacheListener adConfig2) {

        // Hands the cache listener to the loader together with this adapter as the fetcher.
        this.loader.submitWithListener(this, adConfig2);
        markProgress("");

    }

    @Override
    public void loadSplashView(ViewGroup viewGroup, @NonNull SplashAd.SplashListener splashListener) {

        // Passing false makes showSplash stop the loader before submitting, so a plain load always
        // starts from a stopped loader.
        showSplash(viewGroup, splashListener, false);

        noiseText(0.6778193294278781, 2103816004628008529L, -623344985, 0.8670754955885853);

    }

    @Override
    public void showSplash(ViewGroup viewGroup, @NonNull SplashAd.SplashListener splashListener, boolean z) {

        reportEvent(this.event, StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), "");

        markStep("");

        this.container = viewGroup;

        // A container that is not VISIBLE fails at once with code 12100 and never reaches the
        // loader. INVISIBLE and GONE are both rejected.
        if (viewGroup.getVisibility() != View.VISIBLE) {
            splashListener.onError(12100, StringDecryptor.decode(new byte[]{}, new byte[]{}));
            logEvent(0.09483552F, 0.8414301451050374, "");
        } else {
            // When z is false the loader is stopped before the new submit; when true the submit
            // goes ahead without stopping it first.
            if (!z) {
                markStep("");
                this.loader.stop();
            }
            markStep("");
            this.loader.submit(this, splashListener);
        }

    }

    /**
     * Reports the error message on the shared event, then passes it on with the fixed code 12100.
     * A null listener only gets the report.
     */
    @Override
    public void fail(int code, String errorMsg, SplashAd.SplashListener specAdListener) {

        reportEvent(this.event, StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), errorMsg);
        noiseText(0.8281416208258726, -8910193816777973925L, 184032381, 0.3912861921898009);
        if (specAdListener != null) {
            specAdListener.onError(12100, errorMsg);
        }
    }

    @Override
    public void request(final ResourceCache.ResultCallback<ATSplashAd> callback) {

        LogUtil.logInfo(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}));
        logEvent(0.9636215F, 0.8982842541046575, "");
        // The listener given to the SDK here handles only load results. Its click, show and
        // dismiss methods are empty because deliver replaces it before the ad is shown.
        this.splashAd = new ATSplashAd(getActivity(), getSourceInfo().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoadTimeout() {

                // With a container, the error is posted through View.post so it runs on that
                // view's thread. Without one, the callback runs directly on whatever thread the
                // SDK used.
                if (SplashAdAdapter.this.container != null) {
                    markStep("");
                    SplashAdAdapter.this.container.post(new Runnable() {
                        @Override
                        public void run() {

                            if (callback != null) {
                                markStep("");
                                callback.error(12100, StringDecryptor.decode(new byte[]{}, new byte[]{}));
                            }

                        }
                    });
                } else {
                    markStep("");
                    if (callback != null) {
                        callback.error(12100, StringDecryptor.decode(new byte[]{}, new byte[]{}));
                    }

                }
                markStep("");
            }

            @Override
            public void onAdLoaded(boolean z) {

                if (callback != null) {
                    markStep("");
                    // Success hands back the ad id and the same ATSplashAd stored in the splashAd
                    // field.
                    callback.onSuccess2(SplashAdAdapter.this.getSourceInfo().getAdId(), SplashAdAdapter.this.splashAd);
                }

            }

            @Override
            public void onNoAdError(AdError adError) {

                if (callback != null) {
                    // The message is formatted from the SDK error's code and full error info
                    // before any posting, so the posted Runnable only reads the final string sb.
                    final String sb = String.format(StringDecryptor.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    markStep("");
                    if (SplashAdAdapter.this.container != null) {
                        SplashAdAdapter.this.container.post(new Runnable() {
                            @Override
                            public void run() {

                                ResourceCache.ResultCallback resultCallback = callback;
                                if (resultCallback != null) {
                                    resultCallback.error(12100, sb);
                                }
                                markStep("");

                            }
                        });
                    } else {
                        markStep("");
                        if (callback != null) {
                            callback.error(12100, sb);
                        }

                    }

                }
                markStep("");
            }

            @Override
            public void onAdClick(ATAdInfo aTAdInfo) {

            }

            @Override
            public void onAdDismiss(ATAdInfo aTAdInfo, ATSplashAdExtraInfo aTSplashAdExtraInfo) {

            }

            @Override
            public void onAdShow(ATAdInfo aTAdInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {

            }
        }, 10000, null);

        markProgress("");

        // Local extras carry the ad width and height from adInfo plus one boolean flag set to
        // true.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), this.adInfo.getAdWidth());
        hashMap.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), this.adInfo.getAdHeight());
        logEvent(0.6758995F, 0.8335429913989276, "");
        hashMap.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), true);

        // The extras are set before loadAd is called, so they are in place when the load starts.
        this.splashAd.setLocalExtra(hashMap);
        noiseText(0.7264808073876018, 5130475132745023173L, 1126230213, 0.46415115050223754);

        this.splashAd.loadAd();

    }

    @Override
    public void destroy() {

    }

    // Swaps the SDK's listener for one bound to the given splash listener, then shows the ad once.
    @Override
    public void deliver(ATSplashAd aTSplashAd, final SplashAd.SplashListener splashListener) {

        // Once adShown is true, later calls skip the swap and the show and only reach the empty
        // logEvent at the end.
        if(!adShown) {
            Field field = null;
            try {
                markProgress("");
                // Looks up a declared field on the SDK ad's runtime class by a decoded name and
                // overwrites it with a listener tied to splashListener. This field holds the
                // listener that receives display events.
                field = aTSplashAd.getClass().getDeclaredField(StringDecryptor.decode(new byte[]{}, new byte[]{}));

                field.setAccessible(true);
                field.set(aTSplashAd, createListener(splashListener));

                noiseText(0.985134278186636, 5152737189862410253L, 57785474, 0.630835392463238);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            LogUtil.logInfo(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}));
            // The ad is shown in the container saved by showSplash, then adShown is set so a
            // repeated deliver does not show it again.
            aTSplashAd.show(getActivity(), this.container);
            this.adShown = true;

        }

        logEvent(0.3216089F, 0.4344954653971431, "");
    }

    private ATSplashExListener createListener(final SplashAd.SplashListener splashListener) {

        return new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean z) {

            }

            @Override
            public void onNoAdError(AdError adError) {

            }

            @Override
            public void onAdClick(ATAdInfo aTAdInfo) {

                // The ad info is copied into the event before it is reported, so the click report
                // carries the network name, placement id and eCPM.
                SplashAdAdapter.this.forwardAdInfo(aTAdInfo);
                markStep("");
                SplashAdAdapter splashAdAdapter = SplashAdAdapter.this;
                splashAdAdapter.reportEvent(splashAdAdapter.event, StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), "");

                SplashAd.SplashListener listener = splashListener;

                if (listener != null) {
                    listener.onAdClicked();
                }

                markStep("");
                String showId = aTAdInfo.getShowId();
                String statusName = DeviceUtils2.getStatusName(aTAdInfo.getNetworkFirmId());
                // The request id is resolved from the network name and the SDK show id. The click
                // is stored under that id with type 3, the same type that onAdShow uses for
                // impressions.
                String resolveRequestId = SplashAdAdapter.this.resolveRequestId(statusName, showId);
                AdEventStore.getInstance().recordClick(resolveRequestId, 3, statusName);

                markStep("");
            }

            @Override
            public void onAdShow(ATAdInfo aTAdInfo) {

                LogUtil.logInfo(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}));
                final String showId = aTAdInfo.getShowId();
                // The eCPM is turned into text once and reused both for the impression record and
                // for the value passed to the listener.
                String valueOf = String.valueOf(aTAdInfo.getEcpm());
                String statusName = DeviceUtils2.getStatusName(aTAdInfo.getNetworkFirmId());
                markStep("");
                final String str = valueOf;
                SplashAdAdapter.this.forwardAdInfo(aTAdInfo);
                final String resolveRequestId = SplashAdAdapter.this.resolveRequestId(statusName, showId);
                AdEventStore.getInstance().recordImpression(resolveRequestId, 3, str, statusName);
                markStep("");
                // View information from the container is collected into the event before doReport
                // runs, so the show report includes it along with the resolved request id.
                final Map<String, Object> buildInfoMap = AdUtils.buildInfoMap(SplashAdAdapter.this.container, SplashAdAdapter.this.event.getPlatform());
                SplashAdAdapter.this.event.collectInfo(buildInfoMap);
                SplashAdAdapter splashAdAdapter = SplashAdAdapter.this;
                splashAdAdapter.doReport(splashAdAdapter.event, StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), "", resolveRequestId);

                if (splashListener != null) {
                    markStep("");
                    // The listener is told only when adShown is already true. deliver sets it
                    // right after show returns, so a show callback that arrives during show itself
                    // is reported but not forwarded.
                    if (SplashAdAdapter.this.adShown) {
                        String str2;
                        try {
                            markStep("");
                            // The eCPM text is parsed and printed again as a double. For example
                            // 12.5 becomes "12.5", parses, and is sent as "12.5"; any text that
                            // fails to parse is sent as "0.0".
                            str2 = String.valueOf(Double.parseDouble(str));
                            markStep("");
                        } catch (Exception unused) {
                            str2 = String.valueOf(0.0d);
                        }

                        splashListener.onAdShow(aTAdInfo.getNetworkPlacementId(), str2);
                    }

                }
                markStep("");
            }

            @Override
            public void onAdDismiss(ATAdInfo aTAdInfo, ATSplashAdExtraInfo aTSplashAdExtraInfo) {

                LogUtil.logInfo(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}));
                markStep("");
                SplashAdAdapter.this.forwardAdInfo(aTAdInfo);
                SplashAdAdapter splashAdAdapter = SplashAdAdapter.this;
                splashAdAdapter.reportEvent(splashAdAdapter.event, StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), "");

                if (splashListener != null) {
                    markStep("");
                    // Dismissal of the ad is passed to the listener as onTimeout, the only
                    // end-of-ad signal this listener receives from here.
                    splashListener.onTimeout();
                }

            }

            @Override
            public void onAdLoadTimeout() {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {

            }
        };
    }


    /**
     * Enriches the shared event from the SDK ad info, but only when the event's platform equals
     * one decoded value. A null info or a null event leaves the event unchanged.
     */
    private void forwardAdInfo(ATAdInfo aTAdInfo) {

        if (aTAdInfo == null) {
            logEvent(0.8327558F, 0.641667703468853, "");
        } else if (this.event != null && StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(this.event.getPlatform())) {

            String statusName = DeviceUtils2.getStatusName(aTAdInfo.getNetworkFirmId());
            // The platform is replaced by the network name only when that name is non-empty;
            // otherwise the earlier platform stays.
            if (!DeviceUtils2.isNullOrEmpty(statusName)) {
                markProgress("");
                this.event.platform(statusName);
            }
            String valueOf = String.valueOf(aTAdInfo.getEcpm());
            ReportBuilder codeId = this.event.codeId(aTAdInfo.getNetworkPlacementId());
            noiseText(0.11363641938923563, 1084689206374682112L, -879527037, 0.6971086909204073);
            // codeId returns the builder, so the eCPM and extra value are chained onto the same
            // event.
            codeId.ecpm(valueOf).extValue(StringDecryptor.decode(new byte[]{}, new byte[]{}));

        }

    }

    /**
     * Has an empty body, so every call to it has no effect.
     */
    public static void logEvent(float f, double d, String s) {



    }

    /**
     * Ignores its argument and always returns false; every caller here discards the result.
     */
    public static boolean markStep(String s) {

        return false;

    }

    /**
     * Ignores its argument and always returns the same constant, which callers here discard.
     */
    public static int markProgress(String s) {

        return 9351221;

    }

    /**
     * Ignores all four arguments and always returns an empty string, which callers here discard.
     */
    public static String noiseText(double d, long l, int i, double d1) {

        return "";

    }
}
