/*
 * Loads and shows interstitial ads through the ATInterstitial SDK, feeding click and impression
 * data into reporting and AdEventStore. loadAd and loadAdWithCache schedule a timeout and submit
 * this object to a ResourceCache, which uses it as a Fetcher. request creates and loads an
 * ATInterstitial and hands it back through the callback, while deliver shows a ready ad with a
 * second listener that reports and forwards show events. The shared report event, the exposure
 * helper and the interstitialAd field are reused across these calls.
 */
package ads3;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import ad.reward.model.AdInfo2;
import ad.reward.model.AdParams;
import ad.reward.model.ReportBuilder;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads4.AdCache.CacheListener;
import ads.stats.AdEventStore;
import ads4.AdLoadCallback;
import ads4.AdLoader;
import app.common2.LogUtil;
import app.device2.AdSelector;
import app.device2.DeviceUtils2;
import app.codec.StringDecryptor;

/**
 * 插屏广告加载器
 */
public class InterstitialAdAdapter extends AdShowReporter implements AdLoader, AdLoadCallback, ResourceCache.Fetcher<ATInterstitial, AdLoader.AdListener2> {

    /**
     * Built from the channel name, the value 5 that is also given to ReportBuilder.create, and the
     * ad id, with a null id replaced by an empty string.
     */
    private ResourceCache adRequestManager;
    /**
     * Each request overwrites this, and the load listener reads the field rather than a local, so
     * it always checks the ad created last.
     */
    public ATInterstitial interstitialAd;

    public InterstitialAdAdapter(AdParams adParams, AdInfo2 channel, Activity activity) {
        super(adParams, channel, activity, true);
        // The report event is created once per adapter and then filled in by reportAdInfo and the
        // report calls on every show and click.
        event = ReportBuilder.create(adParams, 5, getSourceInfo());
        String channelName = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        adRequestManager = new ResourceCache<>(channelName, 5, adId == null ? "" : adId);
    }

    /**
     * Releases the superclass exposure helper when present; it is called before a show, on any
     * failure and on a failed load.
     */
    private void doDestroy() {
        if (null != exposureHelper) {
            exposureHelper.release();
        }
    }

    /**
     * Builds the listener attached at show time; the AdListener2 may be null, so every forwarding
     * call checks it first.
     */
    private ATInterstitialExListener getAdListener(final AdListener2 listener) {
        return new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdLoaded() {
                LogUtil.logInfo(StringDecryptor.decode(new byte[]{}, new byte[]{}),
                    StringDecryptor.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                // Runs before reportEvent so the event already carries the network's platform,
                // placement id and ecpm when the click is sent.
                reportAdInfo(adInfo);
                reportEvent(event, StringDecryptor.decode(new byte[]{}, new byte[]{}),
                    StringDecryptor.decode(new byte[]{}, new byte[]{}), "");
                if(listener != null){
                    listener.onAdVideoBarClick();
                }
                // 记录点击事件
                String showId = adInfo.getShowId();
                String adPlatform = DeviceUtils2.getStatusName(adInfo.getNetworkFirmId());
                // The request id is resolved the same way as in onInterstitialAdShow, from the
                // network name and the showId.
                String requestId = resolveRequestId(adPlatform, showId);
                AdEventStore.getInstance().recordClick(requestId, 1, adPlatform);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                if(listener != null){
                    // A close is passed on as onAdLoaded with the configured ad id, since there is
                    // no separate close callback.
                    listener.onAdLoaded(getSourceInfo().getAdId());
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                // 获取 showId 用于追踪广告唯一标识
                String showId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                String adPlatform = DeviceUtils2.getStatusName(adInfo.getNetworkFirmId());
                reportAdInfo(adInfo);
                // 构造 requestId 并记录曝光事件
                String requestId = resolveRequestId(adPlatform, showId);
                AdEventStore.getInstance().recordImpression(requestId, 1, ecpm, adPlatform);
                // 上报曝光事件（带 requestId）
                doReport(event, StringDecryptor.decode(new byte[]{}, new byte[]{}),
                    StringDecryptor.decode(new byte[]{}, new byte[]{}), "", requestId);
                AdSelector.saveCount(5);
                if (null != listener) {
                    // The listener gets the ecpm times 100. For example, "1.5" becomes 150.0 and
                    // is sent as "150.0". If parsing fails, it gets "0.0".
                    double ecpm2 = 0d;
                    try {
                        ecpm2 = Double.parseDouble(ecpm) * 100;
                    } catch (Exception e) {
                    }
                    listener.onAdShow(String.valueOf(ecpm2));

                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String error = String.format(StringDecryptor.decode(new byte[]{}, new byte[]{}),
                    adError.getCode(), adError.getFullErrorInfo());
                LogUtil.logInfo(StringDecryptor.decode(new byte[]{}, new byte[]{}),
                    StringDecryptor.decode(new byte[]{}, new byte[]{}) + error);
                // A playback error goes through fail, which reports it, releases the helper and
                // gives the listener code 12500.
                fail(12500, error, listener);
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        };
    }

    private void reportAdInfo(ATAdInfo adInfo) {
        // A null adInfo leaves the event untouched.
        if (adInfo == null){
            return;
        }
        // The event is filled only when its current platform equals the decoded value. Within that
        // branch the platform is replaced only by a non-empty network name, while placement id,
        // ecpm and ext value are always overwritten.
        if (event != null && StringDecryptor.decode(new byte[]{}, new byte[]{104, 101}).equals(event.getPlatform())) {
            String platformName = DeviceUtils2.getStatusName(adInfo.getNetworkFirmId());
            if (!DeviceUtils2.isNullOrEmpty(platformName)) {
                event.platform(platformName);
            }
            String ecpm = String.valueOf(adInfo.getEcpm());
            event.codeId(adInfo.getNetworkPlacementId())
                .ecpm(ecpm).extValue(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd(AdListener2 listener) {
        // A direct load is never a timeout task, so it stops whatever adRequestManager is running
        // before submitting.
        loadAdWithCache(listener, false);
    }

    @Override
    public void deliver(ATInterstitial interstitialAd, AdListener2 listener) {
        // The helper is released before showing. A null or not-ready ad is turned into failure
        // 12500 instead of a show.
        doDestroy();
        if (null != interstitialAd && interstitialAd.isAdReady()) {
            interstitialAd.setAdListener(getAdListener(listener));
            interstitialAd.show(getActivity());
        } else {
            fail(12500, StringDecryptor.decode(new byte[]{}, new byte[]{}), listener);
        }
    }

    @Override
    public void onAdResult(@NonNull CacheListener adConfig) {
        // Hands a cached-result listener to the same manager, with this object as fetcher.
        adRequestManager.submitWithListener(this, adConfig);
    }

    @Override
    public void fail(int code, String error, AdListener2 listener) {
        // The code argument is not used: the listener always receives 12500, after the event is
        // reported and the helper released.
        reportEvent(event, StringDecryptor.decode(new byte[]{}, new byte[]{}),
            StringDecryptor.decode(new byte[]{}, new byte[]{}), error);
        doDestroy();
        if (null != listener) {
            listener.onError(12500, error);
        }
    }

    @Override
    public void loadAdWithCache(AdListener2 listener, boolean isTimeoutTask) {
        // The timeout is scheduled on both paths. A timeout task skips stop(), so a request
        // already running keeps going.
        scheduleTimeout();
        if (!isTimeoutTask) {
            adRequestManager.stop();
        }
        adRequestManager.submit(this, listener);
    }

    @Override
    public void request(final ResourceCache.ResultCallback<ATInterstitial> callback) {
        // Each fetch creates a new SDK object for the configured ad id and replaces the field.
        interstitialAd = new ATInterstitial(getActivity(), getSourceInfo().getAdId());
        interstitialAd.setAdListener(new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdLoaded() {
                // A load callback alone is not enough; an ad that is not ready is reported to the
                // cache as error 12300.
                if (null != interstitialAd && interstitialAd.isAdReady()) {
                    if(null != callback){
                        callback.onSuccess2(getSourceInfo().getAdId(), interstitialAd);
                    }
                } else {
                    if (null != callback) {
                        callback.error(12300, StringDecryptor.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // The helper is released before the cache callback gets 12300 with the SDK code
                // and full error text.
                doDestroy();
                if (null != callback) {
                    String error = String.format(StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        adError.getCode(), adError.getFullErrorInfo());
                    callback.error(12300, error);
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        });
        // The listener is set before load so that load success and failure both reach the
        // callback.
        interstitialAd.load();
    }
}
