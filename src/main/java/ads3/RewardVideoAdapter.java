/*
 * Loads and shows a reward video ad through the ATRewardVideoAd SDK, using a ResourceCache that is
 * handed this object as its fetcher. loadAd and loadAdCached arm a timeout and submit to that
 * cache, while onAdResult submits a CacheListener instead. request builds a fresh ad and reports
 * load success or failure to the cache's callback, and deliver shows a ready ad to the caller's
 * AdEventListener. Before showing, deliver swaps in the listener from createRewardListener, which
 * reports impression, click, close and failure through the inherited reporters and AdEventStore.
 * The inherited exposureHelper is released by clearAdState on failure, before show, at play start
 * and on close, and an optional tips overlay kept in tipsDialog is started in deliver and then
 * paused, resumed or destroyed by the show callbacks.
 */
package ads3;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdConfigResponse;
import ad.reward.model.AdInfo2;
import ad.reward.model.AdParams;
import ad.reward.model.ReportBuilder;

import ads4.AdCache.CacheListener;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ads4.AdLoadCallback;
import ads4.AdLoader2;

import ads.sdkinit.AdSdkManager;
import ads.stats.AdEventStore;

import app.device2.AdSelector;
import app.device2.DeviceUtils2;
import app.device2.FloatViewLifecycleCallbacks;
import app.common2.LogUtil;
import app.codec.StringDecryptor;

/**
 * 激励视频广告适配器
 * 使用 ATRewardVideoAd API，通过 ResourceCache 统一管理加载
 */
public class RewardVideoAdapter extends AdShowReporter implements AdLoader2, AdLoadCallback, ResourceCache.Fetcher<ATRewardVideoAd, AdLoader2.AdEventListener> {

    /**
     * Used both as the log tag and as the empty extra argument passed to reportEvent and doReport.
     */
    private static final String EMPTY = "";

    /**
     * Raw ResourceCache keyed by channel, the value 4 and the ad id; every load path goes through
     * it with this object as fetcher.
     */
    private ResourceCache loader;
    /**
     * Stays null unless a deliver call matched the template flag, and keeps the last overlay
     * across deliveries, so each callback null-checks it.
     */
    private FloatViewLifecycleCallbacks tipsDialog;

    public RewardVideoAdapter(AdParams adParams, AdInfo2 adInfo, Activity activity) {
        super(adParams, adInfo, activity, true);
        // The report builder must exist before any callback runs, because fail, the show listener
        // and fillAdInfo all read event; the same value 4 is also passed to the cache and to
        // AdSelector.saveCount.
        event = ReportBuilder.create(adParams, 4, getSourceInfo());
        // A null ad id becomes an empty string here, so the cache key is never built from null.
        loader = new ResourceCache<>(
                getSourceInfo().getChannel(),
                4,
                getSourceInfo().getAdId() == null ? "" : getSourceInfo().getAdId());
    }

    @Override
    public void loadAd(@NonNull AdEventListener listener) {
        // Same as loadAdCached with isCached false, so the loader is always stopped before the new
        // submit.
        loadAdCached(listener, false);
    }

    @Override
    public void loadAdCached(@NonNull AdEventListener listener, boolean isCached) {
        // The timeout is armed before submitting, so it also covers a request that the cache may
        // start right away.
        scheduleTimeout();

        // Only an uncached load stops the loader's current work; with isCached true the loader is
        // not stopped before the new submit.
        if (!isCached) {
            loader.stop();
        }

        loader.submit(this, listener);
    }

    @Override
    public void fail(int errorCode, String errorMessage, AdEventListener listener) {
        // The error event carries the caller's message, exposure is released, and the listener
        // always gets code 12400, whatever the SDK code was; every failure path in this class uses
        // 12400.
        reportEvent(event, StringDecryptor.decode(new byte[]{}, new byte[]{}),
                StringDecryptor.decode(new byte[]{}, new byte[]{}), errorMessage);
        clearAdState();
        if (listener != null) listener.onError(12400, errorMessage);
    }

    @Override
    public void onAdResult(@NonNull CacheListener configBean) {
        // Submits the same fetcher with a CacheListener in place of an AdEventListener.
        loader.submitWithListener(this, configBean);
    }

    // ==================== ResourceCache Fetcher实现 ====================

    @Override
    public void request(ResourceCache.ResultCallback callback) {
        // Each request creates a new ad bound to the current activity and ad id, so no loaded ad
        // is reused between requests.
        ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(), getSourceInfo().getAdId());
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // On success the cache gets the ad id together with the loaded ad object.
                if (callback != null) callback.onSuccess2(getSourceInfo().getAdId(), rewardVideoAd);
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // Exposure is released before the cache hears of the failure; the message combines
                // the SDK error code and its full error info.
                clearAdState();
                if (callback != null) {
                    String errorMsg = String.format(StringDecryptor.decode(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo());
                    callback.error(12400, errorMsg);
                    LogUtil.logInfo(StringDecryptor.decode(new byte[]{}, new byte[]{}),
                            StringDecryptor.decode(new byte[]{}, new byte[]{}) + errorMsg);
                    LogUtil.logInfo(EMPTY, StringDecryptor.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtil.logInfo(EMPTY, StringDecryptor.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override public void onRewardedVideoAdPlayStart(ATAdInfo entity) {}
            @Override public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {}
            @Override public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {}
            @Override public void onRewardedVideoAdClosed(ATAdInfo entity) {}
            @Override public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {}
            @Override public void onReward(ATAdInfo entity) {}
            @Override public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {}
            @Override public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {}
            @Override public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo entity) {}
            @Override public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {}
            @Override public void onAgainReward(ATAdInfo entity) {}
            @Override public void onDeeplinkCallback(ATAdInfo entity, boolean b) {}
            @Override public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo confirmInfo) {}
        });

        // The cached device id goes into the ad's local extras, which are set before load() is
        // called.
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(StringDecryptor.decode(new byte[]{}, new byte[]{}),
                AdSdkManager.getInstance().getCachedDeviceId());
        rewardVideoAd.setLocalExtra(localExtra);
        rewardVideoAd.load();
    }

    @Override
    public void deliver(ATRewardVideoAd rewardVideoAd, AdEventListener listener) {
        // The tips overlay starts only when a config, its template, and a show-tips value equal to
        // the decoded constant are all present; a missing config or template just skips it.
        AdConfigResponse.AdConfigModel adBean = AdSdkManager.getInstance().getAdConfig();
        if (adBean != null) {
            AdConfig2 adDs = adBean.getTemplate();
            if (adDs != null
                    && StringDecryptor.decode(new byte[]{-113}, new byte[]{-66, -58}).equals(adDs.getShowRewardVideoTips())) {
                tipsDialog = new FloatViewLifecycleCallbacks(getActivity());
                tipsDialog.onStart();
            }
        }

        // Shows only a non-null ad whose status is ready, otherwise reports failure; the listener
        // is replaced before show() so show events reach the handlers below rather than the load
        // listener set in request.
        if (rewardVideoAd != null && rewardVideoAd.checkAdStatus().isReady()) {
            clearAdState();
            rewardVideoAd.setAdListener(createRewardListener(listener));
            rewardVideoAd.show(getActivity());
        } else {
            fail(12400, StringDecryptor.decode(new byte[]{}, new byte[]{}), listener);
        }
    }

    /**
     * Intentionally empty: there is nothing to release, so the loaded ad is left alone.
     */
    @Override
    public void destroyAd(AdEventListener listener) {
    }

    // ==================== 内部方法 ====================

    private ATRewardVideoExListener createRewardListener(AdEventListener listener) {
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                // On close, exposure is released and a close event reported, then the caller is
                // told through onAdLoaded with the network placement id; the tips overlay is
                // paused last.
                clearAdState();
                reportEvent(event, StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        StringDecryptor.decode(new byte[]{}, new byte[]{}), EMPTY);
                if (listener != null) {
                    listener.onAdLoaded(atAdInfo.getNetworkPlacementId());
                    LogUtil.logInfo(EMPTY, StringDecryptor.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtil.logInfo(EMPTY, StringDecryptor.decode(new byte[]{}, new byte[]{}));
                }
                if (tipsDialog != null) {
                    tipsDialog.onPause();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                // fillAdInfo runs first so the click report carries the network platform,
                // placement and eCPM.
                fillAdInfo(atAdInfo);
                reportEvent(event, StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        StringDecryptor.decode(new byte[]{}, new byte[]{}), EMPTY);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    LogUtil.logInfo(EMPTY, StringDecryptor.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtil.logInfo(EMPTY, StringDecryptor.decode(new byte[]{}, new byte[]{}));
                }

                // The click is stored under a request id resolved from the platform name and show
                // id, with count 0.
                String statId = atAdInfo.getShowId();
                String platform = DeviceUtils2.getStatusName(atAdInfo.getNetworkFirmId());
                String reqId = resolveRequestId(platform, statId);
                AdEventStore.getInstance().recordClick(reqId, 0, platform);
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                // The eCPM string is taken from the SDK's double, so a value of 1.25 becomes
                // "1.25".
                String statId = atAdInfo.getShowId();
                String statEcpm = String.valueOf(atAdInfo.getEcpm());
                String platform = DeviceUtils2.getStatusName(atAdInfo.getNetworkFirmId());

                fillAdInfo(atAdInfo);
                String reqId = resolveRequestId(platform, statId);
                // The impression is recorded under the resolved request id, and the same id is
                // passed to doReport.
                AdEventStore.getInstance().recordImpression(
                        reqId, 0, statEcpm, platform);
                doReport(event, StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        StringDecryptor.decode(new byte[]{}, new byte[]{}), EMPTY, reqId);
                // Counts one more show under the value 4 used throughout this adapter.
                AdSelector.saveCount(4);
                if (listener != null) {
                    // Scales eCPM by 100 for the caller: "1.25" gives 125.0, sent as "125.0"; a
                    // parse failure sends "0.0".
                    double ecpm = 0;
                    try {
                        ecpm = Double.parseDouble(statEcpm) * 100;
                    } catch (Exception e) {
                        ecpm = 0;
                    }
                    listener.onAdShow(String.valueOf(ecpm));
                    LogUtil.logInfo(EMPTY, StringDecryptor.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtil.logInfo(EMPTY, StringDecryptor.decode(new byte[]{}, new byte[]{}));
                }

                // Exposure is released once the video has started, and the tips overlay is
                // resumed.
                clearAdState();
                if (tipsDialog != null) {
                    tipsDialog.onResume();
                }
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                // Only the reward callback reaches onRewardVerify; a second reward through
                // onAgainReward is ignored.
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                LogUtil.logInfo(EMPTY, StringDecryptor.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                // A play failure goes through fail, which releases exposure and sends 12400, and
                // the overlay is destroyed rather than paused.
                String errorMsg = String.format(StringDecryptor.decode(new byte[]{}, new byte[]{}),
                        adError.getCode(), adError.getFullErrorInfo());
                fail(12400, errorMsg, listener);
                if (tipsDialog != null) {
                    tipsDialog.destroy();
                }
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {}

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {}

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {}

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {}

            // Load-phase callbacks are left empty because this listener is set only on an ad
            // already reported ready.
            @Override
            public void onRewardedVideoAdFailed(AdError adError) {}

            @Override
            public void onRewardedVideoAdLoaded() {}
        };
    }

    private void fillAdInfo(ATAdInfo atAdInfo) {
        // A null info changes nothing, and the event is filled only while its platform still
        // equals the decoded constant.
        if (atAdInfo == null) return;
        if (event != null
                && StringDecryptor.decode(new byte[]{}, new byte[]{100, 49}).equals(event.getPlatform())) {
            String platform = DeviceUtils2.getStatusName(atAdInfo.getNetworkFirmId());
            // The platform is overwritten only with a non-empty name; the placement id, eCPM and
            // ext value are always set when this branch runs.
            if (!DeviceUtils2.isNullOrEmpty(platform)) event.platform(platform);
            String ecpm = String.valueOf(atAdInfo.getEcpm());
            event.codeId(atAdInfo.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void clearAdState() {
        // This runs on several paths for the same ad, such as before show, at play start and on
        // close, so release may be called more than once.
        if (exposureHelper != null) {
            exposureHelper.release();
        }
    }

}
