/*
 * Loads a Pangle full-screen video through the mediation SDK, keeps it in a ResourceCache, and
 * shows it on the held activity. SDK callbacks become listener calls, event reports and bidding
 * records. A show request arms a timeout and submits this adapter as the fetcher. The cache then
 * calls request to load an ad, and deliver with the cached holder and the caller's listener.
 * deliver attaches an interaction listener and starts playback. The show, click, skip and close
 * callbacks go to private helpers that share the report event built in the constructor.
 */
package ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import ad.reward.model.AdInfo2;
import ad.reward.model.AdParams;
import ad.reward.model.ReportBuilder;

import ads4.AdCache.CacheListener;
import ads.sdkinit.AdSdkManager;
import ads.stats.AdEventStore;

import ads4.AdLoadCallback;
import ads4.RewardVideoAd;

import app.device2.AdErrorCode;
import app.device2.DeviceUtils2;
import app.device2.EcpmUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.Locale;
import app.settings.StringDecryptor;
import app.ads3.AdCountCache;
import app.ads3.EcpmBidder;

/**
 * Pangle 全屏视频广告加载器。
 *
 * <p>
 * 负责请求、缓存、拉起 Pangle 全屏视频，并转换上报与回调。
 */
public class FullScreenVideoAdapter extends AdShowReporter implements RewardVideoAd, AdLoadCallback, ResourceCache.Fetcher<ValueHolder<TTFullScreenVideoAd>, RewardVideoAd.RewardVideoListener> {
    /**
     * 广告加载与缓存器。
     */
    private final ResourceCache<ValueHolder<TTFullScreenVideoAd>, RewardVideoAd.RewardVideoListener> adLoader;

    /**
     * 创建全屏视频适配器。
     *
     * <p>初始化内部缓存器和上报事件。
     *
     * @param adParams 广告参数配置
     * @param adInfo 广告详情信息
     * @param context 上下文环境实例
     */
    public FullScreenVideoAdapter(AdParams adParams, AdInfo2 adInfo, Activity context, boolean useCache) {
        // The report event and the cache key are built after the superclass constructor.
        // reportShow, reportClick and fail all write to or pass this.event, so it must exist
        // before any of them runs.
        super(adParams, adInfo, context, useCache);

        // 创建上报事件
        this.event = ReportBuilder.create(adParams, getAdSlotType(), getSourceInfo());

        // The cache is keyed by channel, slot type and ad id. A null ad id becomes an empty
        // string, so the key never holds null.
        String channel = this.getSourceInfo().getChannel();
        // 广告位ID
        String adId = this.getSourceInfo().getAdId();

        // 初始化缓存器
        this.adLoader = new ResourceCache<>(channel, this.getAdSlotType(), adId != null ? adId : "");

    }
    /**
     * 拉取并展示全屏视频广告。
     *
     * @param listener 广告事件监听器
     */
    @Override
    public void loadRewardVideo(@NonNull RewardVideoAd.RewardVideoListener listener) {
        // 不停止缓存器，直接提交
        showRewardVideo(listener, true);
    }

    /**
     * 处理广告加载后的立即交付逻辑。
     *
     * <p>执行流程：</p>
     * <ol>
     * <li>验证广告对象有效性。</li>
     * <li>挂载事件监听器，透传曝光/点击/关闭给调用方。</li>
     * <li>调用 {@link TTFullScreenVideoAd#showFullScreenVideoAd(Activity)} 渲染视频。</li>
     * </ol>
     *
     * @param cacheResult 封装了广告对象的结果
     * @param listener 业务方监听器
     */
    @Override
    public void deliver(ValueHolder<TTFullScreenVideoAd> cacheResult, RewardVideoAd.RewardVideoListener listener) {
        // 展示当前缓存的全屏视频广告。
        TTFullScreenVideoAd ttFullScreenVideoAd = cacheResult.getValue();
        // A holder without an ad fails with the generic interaction error instead of attempting a
        // show. Going through fail also stops the timer and reports the failure.
        if (ttFullScreenVideoAd == null) {
            AdErrorCode adErrorCode = AdErrorCode.INTERACTION_UNKNOWN_ERROR;
            this.fail(adErrorCode.getErrorCode(), adErrorCode.getMessage(), listener);
            return;
        }

        // 绑定当前竞价 eCPM。
        MediationBaseManager adManager = ttFullScreenVideoAd.getMediationManager();
        // The bidder tied to this holder gets the best eCPM and the mediation cache list before
        // playback, ahead of the win recorded in reportShow. When the manager is null, the bid
        // data is left as it was.
        if (adManager != null) {
            EcpmBidder.getInstance(cacheResult).updateEcpm(adManager.getBestEcpm(),
                    adManager.getCacheList());
        }
        // The interaction listener is attached before showFullScreenVideoAd so show and click
        // callbacks reach it. onVideoComplete does nothing, so the caller hears of the end only
        // through the close path.
        ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            // 视频播放完毕
            @Override
            public void onVideoComplete() {
            }

            // 视频广告展示
            @Override
            public void onAdShow() {
                // The holder is passed rather than the bare ad, so reportShow looks up the same
                // bidder instance that deliver updated.
                reportShow(cacheResult, listener);
            }

            // 视频广告关闭
            @Override
            public void onAdClose() {
                reportClose(ttFullScreenVideoAd, listener);
            }

            // 视频广告点击
            @Override
            public void onAdVideoBarClick() {
                reportClick(ttFullScreenVideoAd, listener);
            }

            // 视频广告跳过
            @Override
            public void onSkippedVideo() {
                reportSkip(listener);
            }
        });
        // Playback uses the activity given at construction. Everything after this point arrives
        // only through the listener above.
        ttFullScreenVideoAd.showFullScreenVideoAd(this.getActivity());
    }

    /**
     * 按业务入口拉取并展示全屏视频广告。
     *
     * <p>此方法是加载流程的统一触发器，负责决定是否停止缓存器并发起拉取请求。</p>
     *
     * @param listener 广告成功渲染或失败错误的接收器
     * @param forceNew 为 false 时先停止缓存器再提交
     */
    @Override
    public void showRewardVideo(@NonNull RewardVideoListener listener, boolean forceNew) {
        // The timeout is armed before the cache is asked for an ad. fail and reportShow later call
        // cancelTimer on their paths.
        this.scheduleTimeout();

        // loadRewardVideo passes true. Only a direct caller passing false halts the cache before
        // the new submission.
        if (!forceNew) {
            this.adLoader.stop();
        }
        // 提交任务
        this.adLoader.submit(this, listener);
    }

    // 广告类型标识
    public String getAdType() {
        // The type string is decrypted on every call. It serves as the report type in fail,
        // reportShow and reportClick.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{60, -24});
    }

    /**
     * The slot type is used for the report event, the cache key and the platform result sent after
     * a click.
     */
    public int getAdSlotType() {
        return 7;
    }

    /**
     * The source id is stored with every impression and click recorded in AdEventStore.
     */
    public int getSourceId() {
        return 4;
    }


    /**
     * The exposure timer is stopped first, then the failure is reported with the given message.
     * Code and message reach the listener only when it is non-null.
     */
    @Override
    public void fail(int code, String message, RewardVideoAd.RewardVideoListener listener) {
        this.cancelTimer();

        this.reportEvent(this.event, this.getAdType(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);

        if (listener != null) {
            listener.onError(code, message);
        }
    }


    /**
     * The cache listener is handed to the loader with this adapter as fetcher, so a load started
     * from this callback goes through request below.
     */
    @Override
    public void onAdResult(@NonNull CacheListener adConfig) {
        this.adLoader.submitWithListener(this, adConfig);
    }

    /**
     * Each request builds a fresh holder and looks up the bidder by it. On success that same
     * holder is stored with the ad and passed to the callback.
     */
    @Override
    public void request(ResourceCache.ResultCallback<ValueHolder<TTFullScreenVideoAd>> callback) {
        final ValueHolder<TTFullScreenVideoAd> cacheHolder = new ValueHolder<>();

        // Volume is fixed at half and bid notification is turned on. The extras carry the bidder's
        // data and the saved counts for this event's type.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this.getActivity());
        MediationAdSlot.Builder mediationAdSlotBuilder = new MediationAdSlot.Builder().
                setVolume(0.5f);
        mediationAdSlotBuilder.setBidNotify(true)
                .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), EcpmBidder.getInstance(cacheHolder).getExtras());
        mediationAdSlotBuilder.setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{-6, -2}), AdCountCache.loadCounts(event.getType()));

        // Reward amount and name are sent only when the amount is positive. A zero amount or a
        // null adInfo leaves them unset.
        if (adInfo != null && adInfo.getRewardAmount() > 0) {
            mediationAdSlotBuilder.setRewardAmount(adInfo.getRewardAmount())
                    .setRewardName(adInfo.getRewardName());
        }
        // The slot always asks for orientation 1, and the user id comes from the SDK manager's
        // cached device id.
        AdSlot.Builder builder = new AdSlot.Builder();
        AdSlot adSlot = builder.setCodeId(this.getSourceInfo().getAdId())
                .setOrientation(1)
                .setMediationAdSlot(mediationAdSlotBuilder.build())
                .setUserID(AdSdkManager.getInstance().getCachedDeviceId()).build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdErrorCode adErrorCode = AdErrorCode.INTERACTION_LOAD_ERROR;
                // The error message is formatted from the mapped load-error message, the SDK's
                // code and the SDK's message. The callback itself always receives the mapped
                // load-error code.
                String errorMsg = String.format(Locale.getDefault(),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        adErrorCode.getMessage(), code, message);
                if (callback != null) {
                    callback.error(adErrorCode.getErrorCode(), errorMsg);
                }
            }

            // 已加载但未缓存
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            }

            // Both the plain load callback and the argument-less cached callback are ignored. Only
            // the cached callback that carries an ad can finish the request.
            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // 空值
                if (ttFullScreenVideoAd == null) {
                    AdErrorCode adErrorCode = AdErrorCode.INTERACTION_NOT_READY;
                    if (callback != null) {
                        callback.error(adErrorCode.getErrorCode(), adErrorCode.getMessage());
                    }
                    return;
                }
                // An ad whose mediation manager is missing or not ready is reported as not ready
                // and then destroyed.
                MediationBaseManager adManager = ttFullScreenVideoAd.getMediationManager();
                // 未准备好
                if (adManager == null || !adManager.isReady()) {
                    AdErrorCode adErrorCode = AdErrorCode.INTERACTION_NOT_READY;
                    if (callback != null) {
                        callback.error(adErrorCode.getErrorCode(), adErrorCode.getMessage());
                    }
                    destroyAd(ttFullScreenVideoAd);
                    return;
                }
                // 缓存成功
                if (callback != null) {
                    // The ready ad goes into this request's holder before onSuccess2 hands the
                    // holder to the cache.
                    cacheHolder.setValue(ttFullScreenVideoAd);
                    callback.onSuccess2(getSourceInfo().getAdId(), cacheHolder);
                }
            }
        });
    }

    /**
     * 展示成功后的统一处理逻辑。
     *
     * <p>每次广告在屏幕上真实可见（{@link TTFullScreenVideoAd.FullScreenVideoAdInteractionListener#onAdShow()}）时调用。</p>
     *
     * <p>处理职责：</p>
     * <ol>
     * <li>停止定时器。</li>
     * <li>补全上报事件的平台与 eCPM 信息并记录曝光。</li>
     * <li>记录竞价获胜（Win）状态。</li>
     * <li>通知监听器并上报曝光事件。</li>
     * <li>记录展示次数。</li>
     * </ol>
     */
    private void reportShow(ValueHolder<TTFullScreenVideoAd> cacheResult, RewardVideoAd.RewardVideoListener listener) {
        TTFullScreenVideoAd fullScreenVideoAd = cacheResult.getValue();
        this.cancelTimer();
        // The eCPM info is read once from the shown ad. When it is null, source, request id and
        // eCPM stay null. Those nulls then flow into the impression record, the win, the listener
        // and the count cache.
        MediationAdEcpmInfo ecpmInfo = EcpmUtil.getFullScreenEcpm(fullScreenVideoAd);

        String String_source = null;
        String String_requestID = null;
        String String_ecpm = null;
        // 提取第三方平台信息
        if (ecpmInfo != null) {
            String_source = DeviceUtils2.resolveLocale(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
            // Platform and code id are set on the event only when the resolved source is
            // non-empty. eCPM is set whenever the info exists, even if the source is empty.
            if (!DeviceUtils2.isNullOrEmpty(String_source)) {
                this.event
                        .platform(String_source)
                        .codeId(ecpmInfo.getSlotId())
                        .extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            // eCPM & 请求ID
           String_requestID = ecpmInfo.getRequestId();
            String_ecpm = ecpmInfo.getEcpm();
            this.event.ecpm(String_ecpm);
        }
        // The uuid is derived from source and request id. The same uuid goes to both the
        // impression record and the report.
        String adUuid = this.resolveRequestId(String_source, String_requestID);

        AdEventStore.getInstance().recordImpression(adUuid, getSourceId(), String_ecpm, String_source);
        //竞价记录胜利
        EcpmBidder.getInstance(cacheResult).onWin(String_ecpm);

        // The listener gets the eCPM string, which may be null.
        if (listener != null) {
            listener.onAdShow(String_ecpm);
        }
        //上报曝光
        this.doReport(this.event, this.getAdType(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", adUuid);

        // 记录次数
        AdCountCache.saveCounts(
                event.getType(),
                String_source,
                String_ecpm
        );
    }

    /**
     * The click is reported before the eCPM info is looked up, so it is recorded even when that
     * info is missing. The resolved source then feeds the click record and the SDK manager's
     * platform result.
     */
    private void reportClick(TTFullScreenVideoAd ttFullScreenVideoAd, RewardVideoAd.RewardVideoListener listener) {
        this.reportEvent(this.event, this.getAdType(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");

        String String_source = null;
        String String_requestID = null;
        MediationAdEcpmInfo ecpmInfo = EcpmUtil.getFullScreenEcpm(ttFullScreenVideoAd);
        if (ecpmInfo != null) {
            String_requestID = ecpmInfo.getRequestId();
            String_source = DeviceUtils2.resolveLocale(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
        }

        String adUuid = this.resolveRequestId(String_source, String_requestID);
        // 视频广告点击
        AdEventStore.getInstance().recordClick(adUuid, getSourceId(), String_source);

        AdSdkManager.getInstance().onPlatformResult(String_source, this.getAdSlotType());
        if (listener != null) {
            listener.onAdClicked();
        }
    }



    /**
     * A skip is only forwarded to the listener. It neither stops the timer nor destroys the ad.
     */
    private void reportSkip(RewardVideoAd.RewardVideoListener listener) {
        if (listener != null) {
            listener.onSkip();
        }
    }

    /**
     * On close, the slot id goes to onRewardVerify, or null when there is no eCPM info. The
     * mediation manager is then destroyed.
     */
    private void reportClose(TTFullScreenVideoAd ttFullScreenVideoAd, RewardVideoAd.RewardVideoListener listener) {
        MediationAdEcpmInfo ecpmInfo = EcpmUtil.getFullScreenEcpm(ttFullScreenVideoAd);
        String String_code = null;
        if (ecpmInfo != null) {
            String_code = ecpmInfo.getSlotId();
        }
        if (listener != null) {
            // 关闭回调透传广告位ID
            listener.onRewardVerify(String_code);
        }
        this.destroyAd(ttFullScreenVideoAd);
    }


    /**
     * Does nothing when no exposure helper exists.
     */
    private void cancelTimer() {
        if (this.exposureHelper != null) {
            this.exposureHelper.stop();
        }
    }
    /**
     * A null ad or a null manager returns without action. Otherwise the mediation manager is
     * destroyed, as happens on close and on a load that is not ready.
     */
    private void destroyAd(TTFullScreenVideoAd ttFullScreenVideoAd) {
        if (ttFullScreenVideoAd != null) {
            MediationFullScreenManager manager = ttFullScreenVideoAd.getMediationManager();
            if (manager == null) {
                return;
            }
            manager.destroy();
        }
    }
}
