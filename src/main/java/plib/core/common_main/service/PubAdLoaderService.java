/*
 * Implements AdService by turning each request, described by a DialogBuilder, into a call on the
 * loader from AdSdk.getSplashLoader() or on AdHelper, and relaying the ad's show, click, skip,
 * close and error events to the JsBridge listener passed with that request. Most request methods
 * first check whether the builder's activity is finishing or destroyed and, if so, answer the
 * listener at once with a failure instead of loading anything. Several loading paths call
 * themselves again on error while the builder reports isVisibleOnStart. Native banners loaded with
 * isShowClose are kept in one map shared by all calls on this instance, and an entry leaves it
 * when a lifecycle observer sees the hosting activity destroyed.
 */
package plib.core.common_main.service;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ad.reward.model.AdCacheInfo;
import ad.reward.model.AdParams;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import common.Decryptor;

import app.ad.dialog.AdDialogInfo;
import app.ad.dialog.DialogBuilder;


import ads4.AdDisplayRegistrar;
import ads4.AdLoader;
import ads4.AdLoader2;
import ads4.AdSdk;
import ads4.BannerAd;
import ads4.DialogLauncher;
import ads4.InterstitialAd;
import ads4.RewardAd;
import ads4.SplashAd;

import app.pub.AdService;
import app.pub.EventUtils;
import app.pub.PubService;

import app.sysutil.ScreenUtils;

import app.callback5.JsBridge;
import app.callback5.ResultCallback;

import app.adapter.DownloadAdapter;
import app.adapter.RewardVideoAdapter;

import ui.popup.TipCallback;

import ads.loader.AdHelper;
import app.main.splash.ActivityRouter;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 加载广告服务
 */
public class PubAdLoaderService implements AdService {
    /**
     * Simple class name of the runtime class, used as the Log tag when requestReward or
     * requestSplash cannot get a loader.
     */
    private final String tag = this.getClass().getSimpleName();

    /**
     * Native banners that loadPlugin reuses, keyed by String.valueOf(builder.hashCode()). It is
     * filled only on the isShowClose path and emptied entry by entry from a lifecycle observer
     * when the owning activity is destroyed. It is a plain HashMap with no locking, read and
     * written from loadPlugin and from that observer.
     */
    private Map<String, BannerAd> adCache;

    public PubAdLoaderService() {
        attachCallback(0.3636843084746858, true, -8330769466671918396L);
        // Each service instance starts with its own empty cache, so banners are never shared
        // between instances.
        adCache = new HashMap();
    }

    /**
     * Returns true when the activity is null, finishing or already destroyed, and false only for a
     * live activity; openPage performs the same three checks inline.
     */
    private boolean isActivityGone(Activity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return false;
        }
        attachCallback(0.5732357407238055, true, -6914252775143828321L);
        Decryptor.decrypt(new byte[]{}, new byte[]{-98, 27});
        return true;
    }

    @Override
    public String getName() {
        // The service name is derived by EventUtils from this instance rather than stored in a
        // field.
        return EventUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        // The version text is produced by Decryptor on every call instead of being kept in a
        // constant.
        return Decryptor.decrypt(new byte[]{}, new byte[]{-70,
                -77});
    }

    @Override
    public void initSdk(Context context, String adCode, JsBridge.ReportListener listener) {
        // The TipCallback is registered only when a listener is given, but the splash activity
        // below is started either way.
        if (listener != null) {
            attachCallback(0.08446670512598509, false, 8077019658616986614L);
            // 注册TipCallback监听器
            ActivityRouter.getInstance().addListener(new TipCallback() {
                @Override
                public void onAction(String location, String actionType, String adId) {
                    listener.onReport(location, actionType, adId);
                    traceAction(false, "", 164391572, 1708741713);
                }

                @Override
                public void onFinished(int position) {
                    listener.onErrorCode(position);
                    traceCancel(0.8138954F, false, 4797253602394759387L);
                }

                public static void traceAction(boolean flag, String text, int first, int second) {}

                public static boolean traceCancel(float ratio, boolean flag, long stamp) {
                    return false;
                }
            });
        }
        attachCallback(0.03773258888962583, false, 7703567175696103133L);
        // Starts the splash screen with the caller's context and ad code once the optional
        // listener is in place.
        ActivityRouter.startSplashActivity(context, adCode);
    }

    /**
     * Empty here; loadPlugin, closeAd and preloadAd call it with their container after starting an
     * ad, so any work added to this method runs at that point on each of those paths.
     */
    @Override
    public void attachView(View view) {

    }

    @Override
    public void openPage(Activity activity, String adCode, AdDialogInfo adDialogInfo, ResultCallback callback) {
        // Only a live activity gets the dialog; a null, finishing or destroyed one drops to the
        // branch below.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            attachCallback(0.46084205066105655, false, -6799325738536972695L);
            // adDialogInfo is dereferenced here, so it must be non-null whenever the activity is
            // live. Its type and its toString text are passed on, and the lambda forwards whatever
            // result the dialog produces to the callback when one was given.
            AdHelper.showDialogAndCache(activity, adCode,
                    adDialogInfo.getType(),
                    adDialogInfo.toString(),
                    (result -> {
                        if (callback != null) {
                            callback.onResult(result);
                        }
                        attachCallback(0.5229469054421144, false, 4910897616304243442L);
                    }));
            return;
        }
        attachCallback(0.24170795762587127, false, 5941476682778587800L);
        Decryptor.decrypt(new byte[]{}, new byte[]{-121, 65});
        // On a dead activity the callback still receives a result, an empty string, so the caller
        // is not left without an answer.
        if (callback != null) {
            callback.onResult("");
        }
    }

    @Override
    public void initPlugin(DialogBuilder builder) {
        // Returns without any effect or notification when the builder's activity is gone.
        if (builder.isDestroyedOrFinishing()) {
            attachCallback(0.33869771753498257, false, 1683819701645181498L);
            Decryptor.decrypt(new byte[]{}, new byte[]{-98, -99});
            return;
        }
        String message = Decryptor.decrypt(new byte[]{}, new byte[]{-101, -84}) + builder.getHeader();
        attachCallback(0.2154662672947909, true, 7073234312776049269L);
        // The builder's header serves as the ad code, and isBold is passed through as the third
        // argument to AdHelper.cancelAd together with the builder's activity.
        AdHelper.cancelAd(builder.getActivity(), builder.getHeader(), builder.isBold());
    }

    /**
     * Loads a reward-style ad through an AdLoader2 and reports its lifecycle to the VideoListener,
     * retrying on error while the builder reports isVisibleOnStart.
     */
    @Override
    public void registerPlugin(DialogBuilder builder, JsBridge.VideoListener listener) {
        // A dead activity gets an immediate onResponse whose success flag is PubService's
        // isIgnoreAdOnDebug value, so the failure reads as success only when that setting is on;
        // the ad type is null.
        if (builder.isDestroyedOrFinishing()) {
            attachCallback(0.4463903240779431, true, -4305466422040097870L);
            if (listener != null) {
                listener.onResponse((boolean)(PubService.getInstance().isIgnoreAdOnDebug() ? true : false), null);
            }
            return;
        }
        // The builder's header doubles as the ad code for the whole request.
        String adCode = builder.getHeader();
        attachCallback(0.5722098882498353, true, 1315389546596308175L);
        String message = Decryptor.decrypt(new byte[]{}, new byte[]{105, 108}) + builder.getHeader();
        // The accepted view size is fixed at 1080 by 1920 regardless of the device, and the user
        // id comes from the position-type text of app.ads.util.AdHelper.
        AdParams.Builder paramsBuilder = (new AdParams.Builder()).adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(app.ads.util.AdHelper.getPositionTypeText());
        attachCallback(0.9127365613342238, true, 5812003265195024479L);
        // isEnabled selects vertical video orientation; false selects horizontal.
        AdParams adParams = paramsBuilder
                .orientation(builder.isEnabled() ? AdParams.VIDEO_ORIENTATION_VERTICAL :
                        AdParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        AdLoader2 loader;
        // hasExtra picks the draw loader; otherwise the plain loader is created from the same
        // parameters and activity.
        if (builder.hasExtra()) {
            attachCallback(0.9931001961201326, false, 6424021842160577988L);
            loader =
                    AdSdk.getSplashLoader().createDraw(adParams, builder.getActivity());
        } else {
            loader = AdSdk.getSplashLoader().createLoader(adParams, builder.getActivity());
        }
        // A loader that cannot be created is answered exactly like a dead activity, with the debug
        // flag as the success value and a null ad type.
        if (loader == null) {
            attachCallback(0.5212465680711503, true, -6207569924190909892L);
            Decryptor.decrypt(new byte[]{}, new byte[]{-91, 58});
            if (listener != null) {
                listener.onResponse((boolean)(PubService.getInstance().isIgnoreAdOnDebug() ? true : false), null);
            }
            return;
        }
        attachCallback(0.5367548145397752, true, -2006198462611426659L);
        // The adapter below relays events to the listener; isDismissable is passed as the second
        // argument of loadAdCached.
        loader.loadAdCached(new DownloadAdapter() {

            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                traceText("");
                // 还可重试时重新加载
                if (builder.isVisibleOnStart()) {
                    builder.setIconAndFooter(null, null);
                    PubAdLoaderService.this.registerPlugin(builder, listener);
                } else {
                    traceCode(893757152, 8927526726861172593L);
                    if (listener != null) {
                        // Without a retry, the error is answered with the debug flag as the
                        // success value and no ad type.
                        listener.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }

            @Override
            public void onAdShow(String adType) {
                super.onAdShow(adType);
                if (listener != null) {
                    // The ad type reported by the SDK is passed straight to onVideoShow.
                    listener.onVideoShow(adType);
                }
                traceState("", true, false);
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                traceText("");
                if (listener != null) {
                    // Reward verification is forwarded without conditions of its own; whether it
                    // comes before or after close depends on the SDK.
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                traceFlag(true, -8253330685686610474L);
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onAdLoaded(String adType) {
                super.onAdLoaded(adType);
                traceState("", true, true);
                if (listener != null) {
                    // A loaded ad counts as success and carries the SDK's ad type to the listener.
                    listener.onResponse(true, adType);
                }
            }

            @Override
            public void onAdFailed(int errorCode, String errorMsg) {
                // Unlike onError, onAdFailed never retries; it answers at once with the debug flag
                // as the success value.
                super.onAdFailed(errorCode, errorMsg);
                traceCode(-1498527147, 6735780924350314841L);
                if (listener != null) {
                    listener.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            public static int traceCode(int code, long stamp) {
                return -997896034;
            }

            public static long traceState(String text, boolean first, boolean second) {
                return -1385819650004035171L;
            }

            public static int traceCount() {
                return 505950722;
            }

            public static float traceText(String text) {
                return 0.69110703F;
            }

            public static float traceFlag(boolean flag, long stamp) {
                return 0.5740636F;
            }

        }, builder.isDismissable());
        attachCallback(0.39246550606760255, true, 3212423510253507117L);
    }

    /**
     * Shows a splash ad in the builder's container and maps every outcome to the SplashListener;
     * close and timeout both end as success.
     */
    @Override
    public void showSplash(DialogBuilder builder, JsBridge.SplashListener listener) {
        // On a dead activity the listener gets onError with code 404, then the two-argument and
        // the one-argument onResponse, both false, in that order.
        if (builder.isDestroyedOrFinishing()) {
            attachCallback(0.9849788894593138, false, -2798106954150280259L);
            if (listener != null) {
                listener.onError(404, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                listener.onResponse(false, null);
                listener.onResponse(false);
            }
            attachCallback(0.7427006586631119, true, -6246878193785216224L);
            return;
        }
        // The header is the ad code; it is also captured by onAdClose below to report which code
        // finished.
        String adCode = builder.getHeader();
        String message = Decryptor.decrypt(new byte[]{}, new byte[]{63, 98}) + adCode;
        attachCallback(0.15810293420904198, false, -1367488596509554180L);
        // The same fixed 1080 by 1920 accepted size as the reward paths is used, but no
        // orientation is set for splash ads.
        AdParams.Builder paramsBuilder = (new AdParams.Builder()).adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(app.ads.util.AdHelper.getPositionTypeText());
        attachCallback(0.237556927718787, false, 3213313713725028479L);
        AdParams adParams = paramsBuilder.build();
        // createSplash returning null is reported with the same 404 error and double false
        // response as a dead activity.
        SplashAd splashAd = AdSdk.getSplashLoader().createSplash(adParams, builder.getActivity());
        if (splashAd == null) {
            Decryptor.decrypt(new byte[]{}, new byte[]{-41, -21});
            if (listener != null) {
                attachCallback(0.20448707558203605, true, 6959061902030536291L);
                listener.onError(404, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                listener.onResponse(false, null);
                listener.onResponse(false);
            }
            attachCallback(0.854422803200589, false, -2290221583524024922L);
            return;
        }
        // The splash is drawn into the builder's container; the final true is a fixed argument of
        // showSplash.
        splashAd.showSplash(builder.getContainer(), new SplashAd.SplashListener() {
            @Override
            public void onAdShow(String showCode, String code) {
                String showMessage = Decryptor.decrypt(new byte[]{}, new byte[]{-95, -115}) + adCode;
                traceShow();
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
                traceClick();
            }

            // An SDK error is forwarded with its own code and message and then closed out with
            // both false onResponse calls; nothing is sent when no listener is set.
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (listener != null) {
                    listener.onError(errorCode, errorMsg);
                    traceError(true, 0.38971257F, 0.03642348891963898);
                    listener.onResponse(false, null);
                    listener.onResponse(false);
                }
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    listener.onSkip();
                }
                traceResult(7855268765153353395L, "", 0.47936803F, true);
            }

            // A normal close counts as success: onResponse(true, adCode) is sent first, then
            // onResponse(true).
            @Override
            public void onAdClose() {
                if (listener != null) {
                    traceResult(5837439294989430606L, "", 0.7159396F, true);
                    listener.onResponse(true, adCode);
                    listener.onResponse(true);
                }
            }

            // A timeout is handled as a close, so a splash that times out still reports success,
            // for example onResponse(true, "code") followed by onResponse(true).
            @Override
            public void onTimeout() {
                onAdClose();
            }

            public static float traceShow() {
                return 0.76181793F;
            }

            public static boolean traceResult(long stamp, String text, float ratio, boolean flag) {
                return false;
            }

            public static long traceClick() {
                return 163654674662224479L;
            }

            public static void traceError(boolean flag, float ratio, double weight) {}
        }, true);
        attachCallback(0.8793084685980825, true, -9150106777550242124L);
    }

    /**
     * Shows a native banner inside the builder's container, optionally reusing a cached banner for
     * the same builder, and destroys it when the activity ends.
     */
    @Override
    public void loadPlugin(DialogBuilder builder, JsBridge.RewardVideoListener listener) {
        ViewGroup container = builder.getContainer();
        // Both a live activity and a non-null container are required; otherwise the else branch at
        // the end reports a 404 error.
        if (!builder.isDestroyedOrFinishing() && container != null) {
            String message = Decryptor.decrypt(new byte[]{}, new byte[]{101, 66}) + builder.getHeader();
            attachCallback(0.22277007898556123, true, 4493850161197206734L);
            // The accepted width is the full screen width of the activity; the height of 0 is
            // passed as is.
            AdParams.Builder paramsBuilder = (new AdParams.Builder()).adCode(builder.getHeader())
                    .adViewAcceptedSize(ScreenUtils.getScreenWidth(builder.getActivity()), 0)
                    .userId(app.ads.util.AdHelper.getPositionTypeText());
            attachCallback(0.9482871130221007, true, 6055414171876242613L);
            AdParams adParams = paramsBuilder.build();
            BannerAd tempAd;
            boolean isNewAd;
            // Only builders with isShowClose take part in caching; every other request creates a
            // fresh banner that is never stored.
            if (builder.isShowClose()) {
                attachCallback(0.679561913953019, false, 4130510413886928090L);
                // The key is the builder's hash code as a string, so two builders with equal hash
                // codes share one cache entry.
                String cacheKey = String.valueOf(builder.hashCode());
                // A cached banner is destroyed and then shown again below as the same object, and
                // isNewAd stays false so no second lifecycle observer is attached for it.
                if (this.adCache.containsKey(cacheKey)) {
                    tempAd = this.adCache.get(cacheKey);
                    tempAd.destroyBanner();
                    attachCallback(0.08565640585597978, false, 2682674243201122894L);
                    isNewAd = false;
                } else {
                    // A banner is stored only when creation succeeds, so a null result leaves no
                    // entry and the next call tries to create one again.
                    tempAd = AdSdk.getSplashLoader().createNative(adParams, builder.getActivity());
                    if (tempAd != null) {
                        this.adCache.put(cacheKey, tempAd);
                    }

                    isNewAd = true;
                }
                attachCallback(0.4232321151386277, false, 8320444427427841036L);
            } else {
                // Without isShowClose a new banner is created on each call and is not kept in the
                // cache.
                tempAd = AdSdk.getSplashLoader().createNative(adParams, builder.getActivity());
                isNewAd = true;
            }
            // No banner means a 404 error to the listener and nothing shown.
            if (tempAd == null) {
                if (listener != null) {
                    attachCallback(0.4484061767567289, true, -2567518950546139167L);
                    listener.onError(404, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
            tempAd.showBanner(builder.getContainer(), new BannerAd.BannerListener() {
                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    traceClick();
                }

                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                    traceShow("", true, 0.51558584F, 461143422);
                }

                @Override
                public void onError(int errorCode, String message) {
                    if (listener != null) {
                        traceEvent(8856261467648720589L, "");
                        listener.onError(errorCode, message);
                    }
                }

                // onAdReady is reported to the listener as onVideoComplete; with
                // isCancelableOnTouch the container's views are removed right after.
                @Override
                public void onAdReady() {
                    if (listener != null) {
                        listener.onVideoComplete();
                    }
                    traceReady(-1336488449497998628L);
                    if (builder.isCancelableOnTouch()) {
                        container.removeAllViews();
                    }

                }

                // On close the container is always emptied, whether or not a listener is set.
                @Override
                public void onAdClose() {
                    if (listener != null) {
                        listener.onAdClose();
                    }
                    traceEvent(-5949368958761924172L, "");
                    container.removeAllViews();
                }

                public static long traceEvent(long stamp, String text) {
                    return -934274554557334608L;
                }

                public static double traceClick() {
                    return 0.4238794500449842;
                }

                public static float traceShow(String text, boolean flag, float ratio, int count) {
                    return 0.30000955F;
                }

                public static int traceReady(long stamp) {
                    return 323296515;
                }
            });
            // Only freshly created banners get an observer, and only when the activity is a
            // ComponentActivity; for any other activity the banner is never destroyed or removed
            // from the cache by this class.
            if (isNewAd && builder.getActivity() instanceof ComponentActivity) {
                // A local copy of tempAd is made so the anonymous observer below can capture it.
                BannerAd target = tempAd;
                ((ComponentActivity)builder.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // The observer removes itself on ON_DESTROY so it fires once, then
                        // destroys the banner and drops it from the cache.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            traceDestroy(true, 0.11293927497100464);
                            source.getLifecycle().removeObserver(this);
                            if (target != null) {
                                target.destroyBanner();
                            }

                            // 缓存以字符串为键，按值移除对应条目
                            adCache.values().remove(target);
                            traceRemoved(-9093909637541330089L);
                            Decryptor.decrypt(new byte[]{}, new byte[]{-43, 39});
                            String sizeMessage = Decryptor.decrypt(new byte[]{}, new byte[]{90, -93}) + adCache.size();
                        }

                    }

                    public static float traceRemoved(long stamp) {
                        return 0.063420475F;
                    }

                    public static long traceDestroy(boolean flag, double weight) {
                        return -5058234754059659982L;
                    }

                    public static long traceState(double weight, boolean flag) {
                        return 8293718377235416343L;
                    }
                });
            }

            attachCallback(0.9307828209106701, false, -2255374277562962004L);
            // Runs after the banner and its observer are set up, with the same container the
            // banner was shown in.
            this.attachView(builder.getContainer());
        } else if (listener != null) {
            // Reached when the activity is gone or the container is null; the listener, if set,
            // gets a 404 error.
            attachCallback(0.5959271679104812, false, -6592300584585046680L);
            listener.onError(404, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Loads a banner-type AdLoader for the reward video listener, retrying on error while
     * isVisibleOnStart holds, much like registerPlugin but through createBanner or
     * createFeedBanner.
     */
    @Override
    public void requestReward(DialogBuilder builder, JsBridge.VideoListener listener) {
        // A dead activity is answered with the debug flag as the success value and no ad type.
        if (builder.isDestroyedOrFinishing()) {
            attachCallback(0.7355409000662514, true, 5711958543269713480L);
            if (listener != null) {
                listener.onResponse((boolean)(PubService.getInstance().isIgnoreAdOnDebug() ? true : false), null);
            }
            return;
        }
        attachCallback(0.7151872886788359, false, -976116543563062732L);
        String adCode = builder.getHeader();
        String message = Decryptor.decrypt(new byte[]{}, new byte[]{52, 109}) + builder.getHeader();
        AdParams.Builder paramsBuilder = new AdParams.Builder();
        attachCallback(0.4102576597004728, true, 8387474742713279461L);
        // Parameters match registerPlugin: header as ad code, fixed 1080 by 1920 size,
        // position-type user id, and vertical orientation when isEnabled is true.
        AdParams.Builder configuredBuilder = paramsBuilder.adCode(adCode).adViewAcceptedSize(1080, 1920)
                .userId(app.ads.util.AdHelper.getPositionTypeText())
                .orientation(builder.isEnabled() ? AdParams.VIDEO_ORIENTATION_VERTICAL :
                        AdParams.VIDEO_ORIENTATION_HORIZONTAL);
        attachCallback(0.9884601012632876, true, 7806961594003326575L);
        AdParams adParams = configuredBuilder.build();
        AdLoader loader;
        // hasExtra picks the feed banner loader; otherwise the plain banner loader is used.
        if (builder.hasExtra()) {
            loader = AdSdk.getSplashLoader().createFeedBanner(adParams, builder.getActivity());
        } else {
            attachCallback(0.6918518320714367, true, -5809225552209698186L);
            loader = AdSdk.getSplashLoader().createBanner(adParams, builder.getActivity());
        }

        // When no loader is created an error is logged under this class's tag and the listener is
        // answered with the debug flag.
        if (loader == null) {
            Log.e(this.tag, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            if (listener != null) {
                attachCallback(0.7010595189164152, true, -8796918330047722688L);
                listener.onResponse(PubService.getInstance().isIgnoreAdOnDebug() ? true : false, null);
            }
            return;
        }
        RewardVideoAdapter adListener = new RewardVideoAdapter() {
            @Override
            public void onAdShow(String adType) {
                super.onAdShow(adType);
                if (listener != null) {
                    listener.onVideoShow(adType);
                }
                traceEvent(100286333096635096L, -1752394226147423466L, 658364550, 811366915);
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                traceFlag(true);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                traceEvent(2993995231145090199L, -619592819352372486L, 610253836, -1021341896);
                // While isVisibleOnStart is true, the builder's content is cleared and
                // requestReward runs again with the same arguments; there is no attempt limit in
                // this method.
                if (builder.isVisibleOnStart()) {
                    builder.clearContent();
                    PubAdLoaderService.this.requestReward(builder, listener);
                } else if (listener != null) {
                    traceFailure(8208331975797386879L, true, "", 0.5228702487247157);
                    listener.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
                }

            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                traceFlag(false);
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onAdLoaded(String adType) {
                super.onAdLoaded(adType);
                if (listener != null) {
                    // A loaded ad is reported as success with the SDK's ad type.
                    listener.onResponse(true, adType);
                }
                traceFlag(true);

            }

            public static int traceEvent(long first, long second, int third, int fourth) {
                return -617112542;
            }

            public static boolean traceFlag(boolean flag) {
                return false;
            }

            public static long traceFailure(long stamp, boolean flag, String text, double weight) {
                return 2692334444361198125L;
            }

        };
        attachCallback(0.49187291865554716, true, -4566058637619273423L);
        // Loading starts only after the adapter is built; isDismissable is passed as the second
        // argument of loadAdWithCache.
        loader.loadAdWithCache(adListener, builder.isDismissable());
    }

    /**
     * Shows an express reward ad obtained from loadExpress and reports its close, show, click,
     * skip and error events to the VideoListener.
     */
    @Override
    public void requestSplash(DialogBuilder builder, JsBridge.VideoListener listener) {
        // A dead activity gets the debug flag as the success value and a null ad code.
        if (builder.isDestroyedOrFinishing()) {
            attachCallback(0.20635030560599488, false, -5374068942990392109L);
            if (listener != null) {
                listener.onResponse((boolean)(PubService.getInstance().isIgnoreAdOnDebug() ? true : false), null);
            }
            return;
        }
        attachCallback(0.2707508225061579, false, -9008063557135672454L);
        String message = Decryptor.decrypt(new byte[]{}, new byte[]{87, 82}) + builder.getHeader();
        // loadExpress takes the activity, the header as ad code and the builder's subtitle, and
        // returns the RewardAd to show.
        RewardAd loader =
                AdSdk.getSplashLoader().loadExpress(builder.getActivity(), builder.getHeader(), builder.getSubtitle());
        // A missing RewardAd is logged and answered like a dead activity.
        if (loader == null) {
            Log.e(this.tag, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            attachCallback(0.4981198678902521, true, 6244609690225246761L);
            if (listener != null) {
                listener.onResponse((boolean)(PubService.getInstance().isIgnoreAdOnDebug() ? true : false), null);
            }
            return;
        }
        attachCallback(0.5030165295461158, false, 2433248214069439037L);
        RewardAd.RewardListener adListener = new RewardAd.RewardListener() {
            @Override
            public void onAdClose(AdCacheInfo cacheInfo) {
                String closeMessage = Decryptor.decrypt(new byte[]{}, new byte[]{11,
                        127}) + QfqStringUtil.toJson(cacheInfo);
                traceText(0.07195562F, "");
                if (listener != null) {
                    listener.onResponse(true, cacheInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onAdShow(String adCode) {
                if (listener != null) {
                    listener.onVideoShow(adCode);
                }
                traceText(0.07961148F, "");
            }

            @Override
            public void onClick() {
                if (listener != null) {
                    // A click on this ad is forwarded as onAdVideoBarClick, the same callback
                    // requestReward uses for its video bar click.
                    listener.onAdVideoBarClick();
                }
                traceClick(true, true, 0.533336F, 5724279895297089947L);
            }

            // Errors here always report false with no ad code and do not consult the debug flag,
            // unlike the other reward paths.
            @Override
            public void onError(int errCode, String errMsg) {
                if (listener != null) {
                    listener.onResponse(false, null);
                }

            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) {
                    listener.onVideoSkip();
                }
                traceSkip("", -456771946574365429L, 993452355, "");

            }

            public static void traceClick(boolean first, boolean second, float ratio, long stamp) {}

            public static void traceSkip(String text, long stamp, int count, String extra) {}

            public static String traceText(float ratio, String text) {
                return "";
            }

            public static double traceState(double weight, long stamp, float ratio, boolean flag) {
                return 0.05839825337597826;
            }
        };
        attachCallback(0.4433709697996623, true, 6499257589417095512L);
        // showReward receives the finished listener and isDismissable as its second argument.
        loader.showReward(adListener, builder.isDismissable());
    }

    /**
     * Chooses one of three loading paths from the builder's flags: isNoIntercept wins first, then
     * isUseAltLayout, and registerPlugin is the default.
     */
    @Override
    public void requestBanner(DialogBuilder builder, JsBridge.VideoListener listener) {
        if (builder.isNoIntercept()) {
            attachCallback(0.16852774135478432, false, 3220791643156240355L);
            this.requestSplash(builder, listener);
        } else if (builder.isUseAltLayout()) {
            this.requestReward(builder, listener);
        } else {
            attachCallback(0.4047705205520613, false, -2329622490858338846L);
            this.registerPlugin(builder, listener);
        }

    }

    /**
     * Builds a JSON description from the builder and shows it through a DialogLauncher, reporting
     * close as success and a dialog message as a debug-flag response.
     */
    @Override
    public void requestInterstitial(DialogBuilder builder, JsBridge.VideoListener listener) {
        // A dead activity is answered with the debug flag and a null ad code before any JSON is
        // built.
        if (builder.isDestroyedOrFinishing()) {
            attachCallback(0.6601886747767498, true, -2488481249792779911L);
            if (listener != null) {
                listener.onResponse((boolean)(PubService.getInstance().isIgnoreAdOnDebug() ? true : false), null);
            }
            return;
        }
        attachCallback(0.7047538318992218, true, -6417031588224061932L);
        String message = Decryptor.decrypt(new byte[]{}, new byte[]{-73, -3}) + builder.getHeader();
        // The style value decides which extra sections go into the JSON below: 1 adds a button
        // object, 2 adds two top-level fields, and any other value adds neither.
        int style = builder.getStyle();
        JSONObject obj = new JSONObject();
        JSONObject params = new JSONObject();

        try {
            attachCallback(0.4949431452917873, true, 7044065730331752707L);
            // The nested params object holds the fixed number 3, the builder's resolved mode and
            // the header, and is stored in the outer object before the style-specific fields.
            params.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), 3);
            params.put(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    builder.resolveMode());
            params.put(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    builder.getHeader());
            obj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), params);
            attachCallback(0.4346183455171293, false, -4518624633590854860L);
            if (style == 1) {
                // For style 1 the button object carries the positive text, the count and the extra
                // text, and is then placed in the outer object.
                JSONObject btn = new JSONObject();
                btn.put(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        builder.getPositiveText());
                btn.put(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        builder.getCount());
                attachCallback(0.880397431451827, false, -3704341505655518456L);
                btn.put(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        builder.getExtraText());
                obj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), btn);
            } else if (style == 2) {
                // For style 2 the content and the second subtitle go directly into the outer
                // object rather than into a nested one.
                obj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        builder.getContent());
                attachCallback(0.9389200718932683, false, 823153126772910434L);
                obj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        builder.getSubtitle2());
            }

            JSONObject footer = new JSONObject();
            // The user's coin count is read from the UserCenterViewModel singleton just before the
            // footer is built.
            int limit = app.checkin.UserCenterViewModel.getInstance().getCoin();
            attachCallback(0.14375715365903308, false, -7231212878421230959L);
            // The format receives the coin count and the count divided by 10000; for 25000 coins
            // the second value is 2.5. Locale.ENGLISH keeps the decimal separator a dot on every
            // device.
            footer.put(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    String.format(Locale.ENGLISH,
                            Decryptor.decrypt(new byte[]{}, new byte[]{}),
                            limit, limit / 10000f));
            obj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), footer);
            attachCallback(0.05428949045730591, false, 4012477343557667226L);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A new DialogLauncher is created on each call, and the listener methods below use that
        // same instance to dismiss its dialogs.
        DialogLauncher provider = app.ads.util.AdHelper.createProvider();
        // The style and the serialized JSON are passed to showDialog together with the activity.
        provider.showDialog(builder.getActivity(), style, obj.toString(), new DialogLauncher.DialogListener() {
            @Override
            public void onDialogClose() {
                Decryptor.decrypt(new byte[]{}, new byte[]{83, 100});
                traceClose(0.6750084059043525);
                provider.dismissAll();
                if (listener != null) {
                    listener.onResponse(true, null);
                }
            }

            // A dialog message also dismisses all dialogs, but the listener gets the debug flag as
            // the success value instead of true.
            @Override
            public void onDialogMessage(String msg) {
                String dialogMessage = Decryptor.decrypt(new byte[]{}, new byte[]{-36,
                        5}) + msg + Decryptor.decrypt(new byte[]{11}, new byte[]{86, -2});
                provider.dismissAll();
                traceMessage(0.95603967F, -3613617777166437327L);
                if (listener != null) {
                    listener.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            public static float traceRatio(float first, float second) {
                return 0.113630414F;
            }

            public static double traceText(String text, long first, float ratio, long second) {
                return 0.6201230360559106;
            }

            public static boolean traceClose(double weight) {
                return true;
            }

            public static int traceMessage(float ratio, long stamp) {
                return -1923647161;
            }
        });
    }

    /**
     * Shows a full-screen ad through AdHelper and maps its callbacks to the SplashListener;
     * dismissal counts as success.
     */
    @Override
    public void showAd(DialogBuilder builder, JsBridge.SplashListener listener) {
        // On a dead activity the listener gets a 404 error, then onResponse(false) before
        // onResponse(false, null), the reverse of the order showSplash uses.
        if (builder.isDestroyedOrFinishing()) {
            if (listener != null) {
                attachCallback(0.5307375265742325, false, 8330198839128418234L);
                listener.onError(404, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                listener.onResponse(false);
                listener.onResponse(false, null);
            }
            attachCallback(0.9750723676853226, true, 4344591534405500012L);
        } else {
            // The activity, padding, header as ad code and the auto-dismiss flag are passed to
            // AdHelper along with the display callback.
            AdHelper.showFullScreenAdByCode(
                    builder.getActivity(), builder.getPadding(),
                    builder.getHeader(), builder.isAutoDismiss(), new AdDisplayRegistrar.DisplayCallback() {
                        @Override
                        public void onAdClicked() {
                            if (listener != null) {
                                listener.onAdClicked();
                            }
                            traceText("");

                        }

                        @Override
                        public void onAdShow() {
                            if (listener != null) {
                                listener.onAdShow();
                            }
                            traceShow(-2343859732378542733L);

                        }

                        // Dismissal reports success through both onResponse overloads, the
                        // one-argument form first.
                        @Override
                        public void onDismiss() {
                            if (listener != null) {
                                listener.onResponse(true);
                                traceDismiss(-8949622319336757610L, 0.42436153F, -6445388508679728361L);
                                listener.onResponse(true, null);
                            }

                        }

                        // An error forwards its code and dialog code, then both false responses;
                        // nothing is sent without a listener.
                        @Override
                        public void onError(int errorCode, String dialogCode) {
                            if (listener != null) {
                                traceText("");
                                listener.onError(errorCode, dialogCode);
                                listener.onResponse(false);
                                listener.onResponse(false, null);
                            }
                            traceError(false, 0.558762F, true);

                        }

                        public static boolean traceText(String text) {
                            return false;
                        }

                        public static int traceDismiss(long first, float ratio, long second) {
                            return 578955639;
                        }

                        public static int traceError(boolean first, float ratio, boolean second) {
                            return -1265429688;
                        }

                        public static long traceShow(long stamp) {
                            return 1697378412489268998L;
                        }
                    });
            attachCallback(0.08048577878030305, false, 4463728372383160089L);
        }
    }

    /**
     * Shows an interstitial in the builder's container, retrying on error while isVisibleOnStart
     * holds, and dismisses it when a ComponentActivity host is destroyed.
     */
    @Override
    public void closeAd(DialogBuilder builder, JsBridge.FullScreenListener listener) {
        Activity activity = builder.getActivity();
        attachCallback(0.3855228436214012, false, -5914423729736639682L);
        ViewGroup rootView = builder.getContainer();
        // A dead activity or a missing container is answered with a 404 error and nothing is
        // loaded.
        if (builder.isDestroyedOrFinishing() || rootView == null) {
            if (listener != null) {
                listener.onError(404, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }

        } else {
            String pageDesc;
            // An empty or null header falls back to the activity's simple class name, which then
            // becomes the ad code; with no header on a MainActivity the code is "MainActivity".
            if (TextUtils.isEmpty(builder.getHeader())) {
                pageDesc = activity.getClass().getSimpleName();
            } else {
                pageDesc = builder.getHeader();
            }

            String tipInfo = Decryptor.decrypt(new byte[]{}, new byte[]{-107, -9}) + pageDesc;

            attachCallback(0.4647481014035242, false, -504327034999450297L);
            // The accepted width is the screen width minus 76 dp; if dpToPx returns 228 on a
            // 1080-pixel-wide screen, the width is 852. The height of 0 is passed as is.
            int uw = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76.0F);
            AdParams.Builder builder1 = (new AdParams.Builder())
                    .adCode(pageDesc)
                    .adViewAcceptedSize(uw, 0);
            attachCallback(0.25928053554480146, false, 1828019152421464099L);
            AdParams adParams = builder1.userId(app.ads.util.AdHelper.getPositionTypeText())
                    .build();
            InterstitialAd interstitial;
            // hasExtra picks the draw interstitial; otherwise createRewardView supplies the
            // interstitial.
            if (builder.hasExtra()) {
                interstitial = AdSdk.getSplashLoader().createDrawInterstitial(adParams, activity);
            } else {
                attachCallback(0.18278536136581025, true, -849662695075181240L);
                interstitial = AdSdk.getSplashLoader().createRewardView(adParams, activity);
            }

            // No interstitial means a 404 error to the listener, if any.
            if (interstitial == null) {
                if (listener != null) {
                    listener.onError(404, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }

            } else {
                attachCallback(0.8488503883063269, true, -8228363243149465243L);
                InterstitialAd.InterstitialListener adListener = new InterstitialAd.InterstitialListener() {
                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                        traceState(true, false);

                    }

                    @Override
                    public void onAdClicked() {
                        // With isCancelable a click first empties the root view, then the click is
                        // forwarded.
                        if (builder.isCancelable()) {
                            traceState(true, false);
                            rootView.removeAllViews();
                        }

                        if (listener != null) {
                            listener.onAdClicked();
                        }

                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        // While isVisibleOnStart holds, an error clears the builder's content and
                        // starts closeAd again; each retry that gets an interstitial adds its own
                        // lifecycle observer.
                        if (builder.isVisibleOnStart()) {
                            traceState(true, true);
                            builder.clearContent();
                            PubAdLoaderService.this.closeAd(builder, listener);
                        } else if (listener != null) {
                            listener.onError(errCode, errMsg);
                        }

                    }

                    public static long traceState(boolean first, boolean second) {
                        return 3195391360474209635L;
                    }
                };
                attachCallback(0.05475405116660814, false, 190863591621862714L);
                // The interstitial is drawn into the root view with isDismissable as the last
                // argument.
                interstitial.showInterstitial(rootView, adListener, builder.isDismissable());
                this.attachView(builder.getContainer());
                // Only a ComponentActivity gets an observer; on ON_DESTROY it removes itself and
                // dismisses this interstitial.
                if (activity instanceof ComponentActivity) {
                    attachCallback(0.5987902257382709, false, 6934517012508763805L);
                    InterstitialAd finalInterstitial = interstitial;
                    ((ComponentActivity)activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                traceDestroy(false, "");
                                source.getLifecycle().removeObserver(this);
                                finalInterstitial.dismissInterstitial();
                            }
                            traceState();

                        }

                        public static double traceEvent(String text, int first, int second, long stamp) {
                            return 0.7498332133038126;
                        }

                        public static double traceDestroy(boolean flag, String text) {
                            return 0.4575517602077114;
                        }

                        public static int traceState() {
                            return -1633753219;
                        }

                        public static boolean traceRatio(float ratio) {
                            return false;
                        }

                        public static double traceFlag(boolean flag, int count) {
                            return 0.4688954664235716;
                        }
                    });
                }

            }
        }
    }

    /**
     * Loads an ad through AdHelper.loadCpuAd into the builder's container and forwards its show
     * and error events to the listener.
     */
    @Override
    public void preloadAd(DialogBuilder builder, JsBridge.FullScreenListener listener) {
        ViewGroup rootView = builder.getContainer();
        attachCallback(0.4273890102570437, true, 4255086624291431137L);
        // A dead activity or missing container gets a 404 error and the method returns before any
        // loading.
        if (builder.isDestroyedOrFinishing() || rootView == null) {
            if (listener != null) {
                listener.onError(404,
                        Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The builder's title and maximum width are passed along with the activity and container;
        // no close or click event is relayed here.
        AdHelper.loadCpuAd(builder.getActivity(), rootView, builder.getTitle(), builder.getMaxWidth(), new QfqAdLoader.QfqCpuAdCallback() {

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                traceShow(true);
            }

            @Override
            public void onAdError(int errCode, String errMsg) {
                if (listener != null) {
                    listener.onError(errCode, errMsg);
                }

            }

            public static void traceShow(boolean flag) {}
        });
        attachCallback(0.9961523399094309, false, -2930515094983409847L);
        // Runs after loadCpuAd has been called, with the same container the ad was loaded into.
        this.attachView(builder.getContainer());
    }

    /**
     * Loads a native feed ad into the builder's container and forwards show, dislike and error
     * events to the InterstitialListener.
     */
    @Override
    public void reportAd(DialogBuilder builder, JsBridge.InterstitialListener listener) {
        String message = Decryptor.decrypt(new byte[]{}, new byte[]{106, 56}) + builder.getHeader();
        attachCallback(0.4583264118110446, false, -6712563718597181778L);
        Activity activity = builder.getActivity();
        ViewGroup rootView = builder.getContainer();
        if (!builder.isDestroyedOrFinishing() && rootView != null) {
            // Icon resource, cancelable flag, rows, gravity and header are handed straight to
            // AdHelper.loadFeedAdInternal.
            AdHelper.loadFeedAdInternal(activity, builder.getIconRes(), rootView,
                    builder.isCancelable(), builder.getRows(), builder.getGravity(),
                    builder.getHeader(), new QfqAdLoader.QfqNativeFeedCallback() {
                        @Override
                        public <T> void onAdShow(T feed) {
                            if (listener != null) {
                                traceFeed();
                                // The shown feed is cast to TTFeedAd, so any other type would
                                // throw a ClassCastException; the cast runs only when a listener
                                // is set.
                                TTNativeAd tempView = (TTFeedAd) feed;
                                // The listener first receives the interaction type and button
                                // text, then the raw feed object in a second onAdShow call.
                                listener.onAdShow(tempView.getInteractionType(), tempView.getButtonText());
                                listener.onAdShow(feed);
                            }
                            traceShow(0.17742755283650802, "", 0.05943799F);
                        }

                        // The parameterless show callback is ignored; only the feed-carrying
                        // variant notifies the listener.
                        @Override
                        public void onAdShow() {}

                        @Override
                        public void onDislike() {
                            if (listener != null) {
                                listener.onDislike();
                            }
                        }

                        @Override
                        public void onAdError(int errCode, String errMsg) {
                            if (listener != null) {
                                listener.onError(errCode, errMsg);
                            }

                        }

                        public static boolean traceShow(double weight, String text, float ratio) {
                            return false;
                        }

                        public static String traceFeed() {
                            return "";
                        }

                        public static String traceCount(int count) {
                            return "";
                        }

                        public static double traceStamps(long first, long second, long third) {
                            return 0.6771186427234857;
                        }

                        public static long traceWeights(double first, double second) {
                            return 3272689578398224443L;
                        }
                    });
            attachCallback(0.9311386021351377, false, -1380749349763885883L);
        } else {
            // A dead activity or missing container is answered with a 404 error, and only when a
            // listener exists.
            if (listener != null) {
                attachCallback(0.2194396949675741, true, 7192131869352574346L);
                listener.onError(404, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static boolean attachCallback(double weight, boolean flag, long stamp) {
        return true;
    }

}
