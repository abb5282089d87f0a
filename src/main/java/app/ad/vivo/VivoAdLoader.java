/*
 * Loads a batch of ads through the ad SDK and turns the one the SDK's request helper picks into
 * the active ad. loadAd runs inside a TaskRunner task. It checks that a reward config exists,
 * gathers request params for the extra types that are switched on, and sends the request reports.
 * onAdLoaded builds one AdInstance per usable returned item, keyed by type code in loadedAds, and
 * binds each to the shared AdRequestHelper. When the helper calls adListener.onAdSelected, the
 * chosen instance becomes currentAd and is loaded. Lifecycle, progress, status and destroy calls
 * are forwarded to currentAd and do nothing while it is null.
 */
package app.ad.vivo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;
import com.vivo.ad.model.v;
import com.vivo.mobilead.model.f;

import java.util.HashMap;
import java.util.List;

import app.adcore.AdError2;
import app.adcore.AdListener;
import app.adcore.AdParams;
import app.adcore.AdRequestHelper;
import app.adutil.ApiClient;
import app.adutil.AdEventHelper;
import app.adutil.AdPositionProvider;
import app.adutil.UserSession;
import app.adutil.ReportUtil;
import app.adutil.AdParamParser;
import app.adutil.ConfigUtil;
import app.adutil.AdParamMapper;
import app.adutil.ApiService;
import app.adutil.AdRequestReporter;
import app.adutil.JsonParser;
import androidx.annotation.NonNull;
import app.bridge.JsBridge;
import app.task.TaskCallback;
import app.task.TaskRunner;

public class VivoAdLoader extends BaseAdLoader {

    /**
     * The ad chosen in onAdSelected; null until then, and every forwarding method checks it for
     * null first.
     */
    private AdInstance currentAd;
    /**
     * Ads built in onAdLoaded, keyed by type code; a second item of the same type replaces the
     * first because put overwrites.
     */
    private SparseArray<AdInstance> loadedAds;

    /**
     * Per-type config parsed from the code id; each entry's c field becomes the code id of the ad
     * built for that type.
     */
    private HashMap<Integer, v> adInfoMap;

    /**
     * Shared by every built ad until one is selected; onAdLoaded gives it the listener, the item
     * count and the list index of each built type.
     */
    private AdRequestHelper adHelper;

    /**
     * The helper is built last because it needs the parsed adInfoMap and the inherited slotId.
     */
    public VivoAdLoader(Context context, AdParams params, AdCallback adCallback) {
        super(context, params);
        this.callback = adCallback;
        adInfoMap = ConfigUtil.parseAdInfos(params.getCodeId());
        loadedAds = new SparseArray<>();
        adHelper = new AdRequestHelper(adInfoMap, slotId, params.getCodeId());
    }

    /**
     * Returns null when the type has no config, when its JsonParser switch is off, or when the
     * code is not one of the four types. Reward ads need only a config and copy width and height
     * from this loader's params. Native ads also need UserSession.getUserType to return 1.
     */
    private AdInstance createAd(int adType) {
        if (adType == JsBridge.AdType.REWARD.intValue()) {
            v vivoAdInfo = adInfoMap.get(JsBridge.AdType.REWARD);
            if (vivoAdInfo != null) {
                AdParams adParams = new AdParams.AdParamsBuilder(vivoAdInfo.c)
                        .width(this.adParams.getWidth())
                        .height(this.adParams.getHeight())
                        .build();
                return new RewardVideoAd(activity, adParams);
            }
        } else if (adType == JsBridge.AdType.BASE.intValue()) {
            v vivoAdInfo = adInfoMap.get(JsBridge.AdType.BASE);
            if (JsonParser.isBaseAdEnabled() && vivoAdInfo != null) {
                AdParams adParams = new AdParams.AdParamsBuilder(vivoAdInfo.c).build();
                return new BaseAd(activity, adParams);
            }
        } else if (adType == JsBridge.AdType.INTERSTITIAL.intValue()) {
            v vivoAdInfo = adInfoMap.get(JsBridge.AdType.INTERSTITIAL);
            if (JsonParser.isInterstitialAdEnabled() && vivoAdInfo != null) {
                AdParams adParams = new AdParams.AdParamsBuilder(vivoAdInfo.c).build();
                return new InterstitialAd(activity, adParams);
            }
        }else if (adType == JsBridge.AdType.NATIVE.intValue()) {
            v vivoAdInfo = adInfoMap.get(JsBridge.AdType.NATIVE);
            if (JsonParser.isNativeAdEnabled() && vivoAdInfo != null && UserSession.getUserType(activity) == 1) {
                AdParams adParams = new AdParams.AdParamsBuilder(vivoAdInfo.c).build();
                return new NativeAd(activity, adParams);
            }
        }
        return null;
    }

    @Override
    public void loadAd() {
        // All work, including the error callback, happens inside the task passed to TaskRunner.
        TaskRunner.execute(new TaskCallback() {
            @Override
            public void run() {
                v rewardAdInfo = adInfoMap.get(JsBridge.AdType.REWARD);
                // Without a usable reward config nothing is requested: the callback, if set, gets
                // error 40212 and no report is sent.
                if (rewardAdInfo == null || TextUtils.isEmpty(rewardAdInfo.c)) {
                    if (callback != null) {
                        callback.onAdError(new AdError2(40212, "广告配置未获取，请杀掉进程重新进应用尝试"));
                    }
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                // Comma-separated type values in the request, always starting with reward; with
                // base and native on and interstitial off it lists reward, base, native in that
                // order.
                StringBuilder adNames = new StringBuilder();
                adNames.append(JsBridge.AdType.REWARD);
                v baseAdInfo = adInfoMap.get(JsBridge.AdType.BASE);
                // An extra type joins only when its report switch is on and its config exists; all
                // params merge into one map, so a later type overwrites an earlier key of the same
                // name.
                if (JsonParser.isBaseReportEnabled() && baseAdInfo != null) {
                    params.putAll(AdParamMapper.parseBaseParams(baseAdInfo.c, 7));
                    adNames.append(",").append(JsBridge.AdType.BASE);
                }
                v interstitialAdInfo = adInfoMap.get(JsBridge.AdType.INTERSTITIAL);
                if (JsonParser.isInterstitialReportEnabled() && interstitialAdInfo != null) {
                    params.putAll(AdParamParser.parseInterstitialParams(interstitialAdInfo.c));
                    adNames.append(",").append(JsBridge.AdType.INTERSTITIAL);
                }

                v nativeAdInfo = adInfoMap.get(JsBridge.AdType.NATIVE);
                if (JsonParser.isNativeReportEnabled() && nativeAdInfo != null) {
                    params.putAll(ApiService.parseNativeParams(nativeAdInfo.c));
                    adNames.append(",").append(JsBridge.AdType.NATIVE);
                }
                // Three reports follow in order: the slot report with the merged params, the
                // helper's request report, and the request record carrying adNames.
                reportSlot(2, 1, -1, false, params);
                AdRequestReporter.report(adHelper, ConfigUtil.buildMeta(5));
                ReportUtil.reportAdRequest("9", adNames.toString(), slotId, adParams.getCodeId(), 1, true);
            }
        });

    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (currentAd != null) {
            // Any exception from the current ad's resume handling disables AdSlot2 and sends error
            // 402128 to the callback instead of propagating.
            try {
                currentAd.onActivityResumed(activity);
            }catch (Exception e) {
                AdSlot2.getInstance().setEnabled(false);
                if (callback != null) {
                    callback.onAdError(new AdError2(402128,"视频播放出错，建议重试"));
                }
            }
        }
    }

    @Override
    public String getAdSource() {
        if (currentAd == null) {
            // Empty string when no ad has been selected.
            return "";
        }
        return currentAd.getAdSource();
    }

    @Override
    public boolean isAutoPlay() {
        return true;
    }

    @Override
    public void onAdSwitch(int state) {
        if (currentAd != null) {
            currentAd.onAdSwitch(state);
        }
    }

    @Override
    public void onVideoProgress(int currentPos, int duration) {
        if (currentAd != null) {
            currentAd.onVideoProgress(currentPos, duration);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the built ads but calls onDestroy only on currentAd; the other instances are
        // dropped without it.
        if (loadedAds != null) {
            loadedAds.clear();
        }
        if (currentAd != null) {
            currentAd.onDestroy();
        }
    }

    @Override
    public int getAdStatus() {
        if (currentAd == null) {
            // -3 means no ad has been selected yet.
            return -3;
        }
        return currentAd.getAdStatus();
    }

    /**
     * 广告加载失败回调
     *
     * @param error 异常信息
     */
    @Override
    public void onAdError(@NonNull AdError error) {
        super.onAdError(error);
    }

    @Override
    public void onAdLoaded(@NonNull List<b> adList, long timeTick) {
        // An empty list or a null first item counts as no fill and goes to onAdError as 40218.
        if (adList.size() == 0 || adList.get(0) == null) {
            onAdError(new AdError(40218, "没有广告，建议过一会儿重试", slotId, null, null));
            return;
        }
        bindAdList(adList);
        adHelper.setListener(adListener);
        adHelper.setAdCount(adList.size());
        // Each item's type code picks the ad class, and items whose type cannot be built are
        // skipped. For a reward item at index 0 and an interstitial at index 2, the helper records
        // positions 0 and 2.
        for (int i = 0; i < adList.size(); i++) {
            b b = adList.get(i);
            int adType = AdPositionProvider.getAdTypeCode(b);
            AdInstance ad = createAd(adType);
            if (ad != null) {
                adHelper.setAdPosition(adType, i);
                loadedAds.put(adType, ad);
                ad.setRequestHelper(adHelper);
                ad.setCodeId(adParams.getCodeId());
                ad.setSlotId(slotId);
                ad.bindData(b, timeTick);
            }
        }

        // If every item was skipped, the result is the same 40218 error as an empty list.
        if (loadedAds.size() == 0) {
            onAdError(new AdError(40218, "没有广告，建议过一会儿重试", slotId, null, null));
        }
    }

    /**
     * Receives results from adHelper: ad info to report, a failure, or the selected type code.
     */
    private AdListener adListener = new AdListener() {
        @Override
        public void onAdInfo(f adInfo) {
            // An empty token leaves the previous adToken in place; onAdSelected later passes it to
            // the selected ad.
            if (!TextUtils.isEmpty(adInfo.g)) {
                adToken = adInfo.g;
            }
            ReportUtil.reportAdInfo("9", adInfo.b, String.valueOf(adInfo.d), adInfo.e, adInfo.f,
                    adInfo.g, adInfo.h, adInfo.i, adInfo.c, true);
        }

        @Override
        public void onFailed(int code, String msg) {
            // A failure goes to the callback, and the result report gets a null selection.
            if (callback != null) {
                callback.onAdError(new AdError2(code, msg));
            }
            AdEventHelper.reportResult(null, loadedAds);
        }

        @Override
        public void onAdSelected(Integer typeCode) {
            // An unknown type code leaves currentAd null, so only the result report below runs.
            currentAd = loadedAds.get(typeCode);
            if (currentAd != null) {
                currentAd.setAdToken(adToken);
                // The selected ad is detached from the shared helper and given this loader's
                // callbacks before load is called.
                currentAd.setRequestHelper(null);
                currentAd.setAdCallback(callback);
                currentAd.setVideoCallback(videoCallback);

                currentAd.setLoadTime(System.currentTimeMillis());
                currentAd.load();

                // Reward and native ads signal onVideoCached right after load; the other types
                // call prepare instead.
                if (currentAd instanceof RewardVideoAd || currentAd instanceof NativeAd) {
                    if (videoCallback != null) {
                        videoCallback.onVideoCached();
                    }
                } else {
                    currentAd.prepare();
                }
                AdSlot2.getInstance().setLastLoadTime(System.currentTimeMillis());
                reportCurrentAd();
            }
            AdEventHelper.reportResult(typeCode, loadedAds);
        }
    };

    /**
     * Sends the adTypeMap entry for reward, base or interstitial ads; a native ad or a null
     * currentAd sends nothing.
     */
    private void reportCurrentAd() {
        if (currentAd instanceof RewardVideoAd) {
            ApiClient.report(adTypeMap.get(JsBridge.AdType.REWARD));
        } else if (currentAd instanceof BaseAd) {
            ApiClient.report(adTypeMap.get(JsBridge.AdType.BASE));
        } else if (currentAd instanceof InterstitialAd) {
            ApiClient.report(adTypeMap.get(JsBridge.AdType.INTERSTITIAL));
        }
    }
}
