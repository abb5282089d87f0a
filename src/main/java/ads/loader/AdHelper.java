/*
 * Static entry points that build ad requests, hand them to the loaders from AdSdk, and relay the
 * loader events to the caller's listener or callback. Most methods follow the same path: they read
 * the slot and flags from an AdRequestBuilder or plain arguments, fill an AdParams with an ad
 * code, accepted size and user id, and pick a loader by the builder's isFinished flag. The splash,
 * interstitial and banner paths register a lifecycle observer on a ComponentActivity so the ad is
 * released on ON_DESTROY. A second group shows dialogs through DialogHandler or DialogLauncher,
 * with three static maps that track handlers, one-shot string callbacks and the activity classes
 * already observed. The maps are plain HashMaps with no locking, so callers are expected to use
 * them from one thread.
 */
package ads.loader;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ad.reward.model.AdParams;


import app.checkin.UserCenterViewModel;
import app.device2.AdSelector;
import app.sysutil.ScreenUtils;
import app.util4.RemoteFlagChecker;

import ads2.AdCallbackAdapter;
import ads2.AdEventAdapter;
import ads2.AdListener2;
import ads2.AdListenerBase;
import ads2.AdListenerWrapper;
import ads2.AdRequestBuilder;
import ads2.FeedAdCallbackAdapter;
import ads2.JsonPayloadBuilder;
import ads2.NativeAdRenderer;
import ads2.StringCallback;
import ads2.VideoAdListener;
import ads2.VideoShowListener;

import ads4.AdDisplayRegistrar;
import ads4.AdLoader;
import ads4.AdLoader2;
import ads4.AdSdk;
import ads4.BannerAd;
import ads4.DialogHandler;
import ads4.DialogLauncher;
import ads4.InterstitialAd;
import ads4.NativeAdView2;
import ads4.RewardVideoAd;
import ads4.SplashAd;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.codec.StringDecryptor;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Has only static members; every public method can be called without an instance and all cached
 * state lives in the three static maps below.
 */
public class AdHelper {
    public static long computeId(boolean z, double d) {
        return 6199418498186090468L;
    }

    public static String getEmptyText() {
        return "";
    }
    
    /**
     * Passed to Log.e by showVideoAd on its failure paths and returned by getLogTag.
     */
    private static final String logTag = "";
    /**
     * Maps string keys to dialog handlers. showDialogAndCache reads it by the bare dialog key and
     * writes entries under the activity class name followed by that key, so the destroy observer
     * can find and close every handler of one class with a prefix match.
     */
    private static Map<String, DialogHandler> dialogCache = new HashMap<>();
    /**
     * Pending result callbacks, keyed by dialog key plus the payload hash code. An entry is
     * removed as soon as its dialog closes or reports an action, so each callback fires at most
     * once per key.
     */
    private static Map<String, StringCallback> callbackMap = new HashMap<>();
    /**
     * Names of activity classes that already have a dialog-cleanup lifecycle observer; only the
     * keys are checked, the value is never read. The entry is removed on ON_DESTROY so the next
     * instance of that class registers a fresh observer.
     */
    private static Map<String, String> activeClasses = new HashMap<>();

    /**
     * Does nothing and calls no listener method when the activity is null or finishing, or the
     * builder has no container. A null builder leaves the container null, so the guard also covers
     * that case before the builder is dereferenced.
     */
    public static void showAdWithCallback(Activity activity, AdRequestBuilder adRequestBuilder, AdListenerBase listener) {
        ViewGroup viewGroup;
        if (adRequestBuilder == null) {
            viewGroup = null;
        } else {
            viewGroup = adRequestBuilder.getContainer();
        }

        computeId(true, 0.3147041798233833);
        if (activity != null && !activity.isFinishing() && viewGroup != null) {
            String slotId = adRequestBuilder.getSlotId();
            getEmptyText();
            String logTag = StringDecryptor.decode(new byte[]{}, new byte[]{});
            logTag += slotId;
            String adCode = activity.getClass().getSimpleName();
            // The ad code falls back to the activity's simple class name when the slot id is
            // empty, so every request carries a non-empty code.
            if (!TextUtils.isEmpty(slotId)) {
                adCode = slotId;
            }

            AdParams.Builder builder = new AdParams.Builder();
            computeId(true, 0.0581406437856834);
            // Accepted width is the screen width minus 76 dp and height 0. On a 1080 px screen at
            // density 3 that is 1080 − 228 = 852 px wide.
            AdParams build = builder.adCode(adCode)
                    .adViewAcceptedSize(ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76.0F), 0)
                    .userId(app.ads.util.AdHelper.getPositionTypeText()).build();
            getEmptyText();
            // isFinished picks between the two creation calls; both return an InterstitialAd that
            // is shown the same way below.
            InterstitialAd interstitialAd = adRequestBuilder.isFinished()
                    ? AdSdk.getSplashLoader().createDrawInterstitial(build, activity)
                    : AdSdk.getSplashLoader().createRewardView(build, activity);
            getEmptyText();
            final ViewGroup container = viewGroup;
            // Wraps the caller's listener so events pass through unchanged except for clicks and
            // errors, which get the extra handling below.
            AdListenerWrapper wrappedListener = new AdListenerWrapper(listener) {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // When the request is marked skippable, a click also empties the container so
                    // the ad view does not stay on screen.
                    if (adRequestBuilder.isSkippable()) {
                        noopDouble(0.7578996F, "");
                        container.removeAllViews();
                    }

                }

                @Override
                public void onError(int i, String message) {
                    // Retry the whole request when the builder allows it
                    if (adRequestBuilder.isPreloaded()) {
                        noopVoid("", "", -959215630888702858L, true);
                        adRequestBuilder.reset();
                        AdHelper.showAdWithCallback(activity, adRequestBuilder, listener);
                    } else {
                        super.onError(i, message);
                    }

                    noopLong(0.067751884F, 0.066824615F, 0.834606F);
                }

                public static String noopString(String str) {
                    return "";
                }

                public static long noopLong(float f, float f2, float f3) {
                    return -904324938902345450L;
                }

                public static float noopFloat(long j, boolean z, int i) {
                    return 0.76565367F;
                }

                public static double noopDouble(float f, String str) {
                    return 0.7431779340989134;
                }

                public static void noopVoid(String str, String str2, long j, boolean z) {
                }
            };
            computeId(true, 0.9044018411086292);
            // A missing ad is reported through the wrapper, not the raw listener, so a preloaded
            // request takes the same retry path as a load error.
            if (interstitialAd == null) {
                wrappedListener.onError(404, StringDecryptor.decode(new byte[]{}, new byte[]{}));
                return;
            }

            computeId(true, 0.4013520676499639);
            // The container and the builder's enabled flag go to the ad. clearView runs only after
            // the ad has been given the container.
            interstitialAd.showInterstitial(viewGroup, wrappedListener, adRequestBuilder.isEnabled());
            RemoteFlagChecker.clearView(viewGroup);
            computeId(false, 0.6443388077223245);
            // Only a ComponentActivity exposes a Lifecycle; for other activities the interstitial
            // is never dismissed here and the caller must release it.
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            noopFloat(5647260526439755443L, "");
                            // The observer unregisters itself before dismissing, so the ad is
                            // dismissed once even if more events are dispatched.
                            owner.getLifecycle().removeObserver(this);
                            interstitialAd.dismissInterstitial();
                        }

                    }

                    public static long noopLong(int i, float f) {
                        return -1484389478538814326L;
                    }

                    public static float noopFloat(long j, long j2, long j3) {
                        return 0.86083F;
                    }

                    public static boolean noopBool() {
                        return true;
                    }

                    public static float noopFloat(long j, String str) {
                        return 0.90353376F;
                    }

                    public static double noopDouble(double d, boolean z, float f) {
                        return 0.15576045205061417;
                    }
                });
            }

            getEmptyText();
        }

    }

    /**
     * Returns the live map, not a copy; the dialog-cleanup observer iterates and removes entries
     * through it.
     */
    public static Map getDialogCache() {
        return AdHelper.dialogCache;
    }

    public static String getLogTag() {
        return AdHelper.logTag;
    }

    /**
     * Splits the payload builder into its dialog code and string form and passes both on with the
     * dialog key and callback; payloadBuilder must be non-null.
     */
    public static void openDialog(Activity activity, String str, JsonPayloadBuilder payloadBuilder, StringCallback stringCallback) {
        showDialogAndCache(activity, str, payloadBuilder.getDialogCode(), payloadBuilder.toString(), stringCallback);
        computeId(false, 0.3700219907643967);
    }

    /**
     * Live map of pending callbacks; the dialog listeners in showDialogAndCache read and remove
     * entries through this accessor.
     */
    public static Map getCallbackMap() {
        return AdHelper.callbackMap;
    }

    /**
     * Live map of observed activity classes; the destroy observer removes its own class name
     * through this accessor.
     */
    public static Map getActiveClasses() {
        return AdHelper.activeClasses;
    }

    /**
     * Builds a fresh request with only a container and slot id, so isFinished, isSkippable and
     * isPreloaded keep their AdRequestBuilder defaults.
     */
    public static void showAdInGroup(Activity activity, ViewGroup container, String slotId, AdListenerBase listener) {
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        getEmptyText();
        AdHelper.showAdWithCallback(activity, adRequestBuilder.setContainer(container).setSlotId(slotId), listener);

    }

    /**
     * Every failure path ends in onResponse(false, null): a null activity or builder, no ad from
     * the loader, or a later load error. Success is reported only by onRewardVerify as
     * onResponse(true, payload), so a shown ad that is never verified produces no success call.
     */
    public static void showInteractionAd(Activity activity, AdRequestBuilder adRequestBuilder, IAdCallback.IInteractionAdCallback interactionCallback) {
        if (activity != null && adRequestBuilder != null) {
            getEmptyText();
            String slotId = adRequestBuilder.getSlotId();
            String logTag = StringDecryptor.decode(new byte[]{}, new byte[]{});
            logTag += slotId;
            AdParams.Builder builder = new AdParams.Builder().adCode(slotId);
            getEmptyText();
            // Uses a fixed 1080 × 1920 accepted size instead of deriving it from the screen.
            AdParams build = builder.adViewAcceptedSize(1080, 1920).userId(app.ads.util.AdHelper.getPositionTypeText()).build();
            RewardVideoAd rewardVideoAd = AdSdk.getSplashLoader().createExpress(build, activity);
            if (rewardVideoAd == null) {
                getEmptyText();
                StringDecryptor.decode(new byte[]{}, new byte[]{});
                if (interactionCallback != null) {
                    interactionCallback.onResponse(false, null);
                }

                return;
            }
            final String slotId2 = slotId;
            computeId(true, 0.6791380242937617);
            rewardVideoAd.showRewardVideo(new RewardVideoAd.RewardVideoListener() {
                @Override
                public void onAdShow(String str) {
                    AdHelper.getLogTag();
                    String logTag = StringDecryptor.decode(new byte[]{}, new byte[]{});
                    logTag += slotId2;
                    noopLong();
                    if (interactionCallback != null) {
                        interactionCallback.onAdShow(str);
                    }

                }

                @Override
                public void onAdClicked() {
                    if (interactionCallback != null) {
                        interactionCallback.onAdClicked();
                    }

                    noopLong();
                }

                // Unlike the other show paths, this error handler never retries on isPreloaded; it
                // reports failure at once.
                @Override
                public void onError(int i, String message) {
                    AdHelper.getLogTag();
                    String.format(StringDecryptor.decode(new byte[]{}, new byte[]{}), Integer.valueOf(i), message);
                    if (interactionCallback != null) {
                        interactionCallback.onResponse(false, null);
                    }

                    noopLong();
                }

                // The skip callback is forwarded only when the callback exists; a skip is not
                // turned into an onResponse call.
                @Override
                public void onSkip() {
                    if (interactionCallback != null) {
                        noopLong();
                        interactionCallback.onSkip();
                    }

                }

                @Override
                public void onRewardVerify(String str) {
                    AdHelper.getLogTag();
                    StringDecryptor.decode(new byte[]{}, new byte[]{});
                    noopLong();
                    if (interactionCallback != null) {
                        interactionCallback.onResponse(true, str);
                    }

                }

                public static long noopLong() {
                    return 5826522887940855152L;
                }
            }, adRequestBuilder.isEnabled());
        } else {
            getEmptyText();
            StringDecryptor.decode(new byte[]{}, new byte[]{});
            if (interactionCallback != null) {
                interactionCallback.onResponse(false, null);
            }

        }
    }

    /**
     * Passes no dialog key and no callback, so showDialogAndCache uses the default handler, caches
     * nothing and stores no callback.
     */
    public static void showDialog(Activity activity, JsonPayloadBuilder jsonPayloadBuilder) {
        AdHelper.openDialog(activity, null, jsonPayloadBuilder, null);
        getEmptyText();
    }

    /**
     * Reports onResponse(false, null) and logs when the activity or builder is null or no loader
     * is created; otherwise the result arrives later through onAdLoaded or onError.
     */
    public static void showVideoAd(Activity activity, AdRequestBuilder adRequestBuilder, AdListener2 listener) {
        if (activity != null && adRequestBuilder != null) {
            String slotId = adRequestBuilder.getSlotId();
            String logTag = AdHelper.logTag;
            String decode = StringDecryptor.decode(new byte[]{}, new byte[]{});
            decode += slotId;
            getEmptyText();
            // Orientation is vertical when the builder is full screen and horizontal otherwise;
            // size is a fixed 1080 × 1920.
            AdParams.Builder builder = new AdParams.Builder().adCode(slotId).adViewAcceptedSize(1080, 1920)
                    .userId(app.ads.util.AdHelper.getPositionTypeText())
                    .orientation(adRequestBuilder.isFullScreen() ? AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL);
            computeId(false, 0.5776176949547773);
            AdParams build = builder.build();
            AdLoader adLoader;
            // isFinished selects the feed-banner loader, otherwise the plain banner loader; both
            // return an AdLoader driven by the same callback.
            if (adRequestBuilder.isFinished()) {
                adLoader = AdSdk.getSplashLoader().createFeedBanner(build, activity);
            } else {
                computeId(false, 0.3374354031173854);
                adLoader = AdSdk.getSplashLoader().createBanner(build, activity);
            }

            if (adLoader == null) {
                Log.e(logTag, StringDecryptor.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    computeId(false, 0.025815147805464345);
                    listener.onResponse(false, null);
                }

                return;
            }

            computeId(false, 0.2503873363448026);
            adLoader.loadAd(new AdCallbackAdapter() {
                @Override
                public void onAdShow(String str) {
                    super.onAdShow(str);
                    noopInt();
                    if (listener != null) {
                        // VideoAdListener is tested first, so a listener that implements both
                        // interfaces only gets the no-argument onVideoShow.
                        if (listener instanceof VideoAdListener) {
                            ((VideoAdListener) listener).onVideoShow();
                        } else if (listener instanceof VideoShowListener) {
                            noopLong(0.2332194084856417, 0.2852634379999487, -1159258768);
                            ((VideoShowListener) listener).onVideoShow(str);
                        }
                    }

                }

                @Override
                public void onAdVideoBarClick() {
                    super.onAdVideoBarClick();
                }

                @Override
                public void onError(int i, String message) {
                    super.onError(i, message);
                    noopDouble(true, -1041510852826512579L, 2012627942);
                    // On a preloaded request the builder is reset and the whole method runs again
                    // with the same listener, so the listener hears only the final outcome;
                    // otherwise failure is reported once.
                    if (adRequestBuilder.isPreloaded()) {
                        adRequestBuilder.reset();
                        AdHelper.showVideoAd(activity, adRequestBuilder, listener);
                    } else if (listener != null) {
                        noopInt();
                        listener.onResponse(false, null);
                    }

                }

                @Override
                public void onSkippedVideo() {
                    super.onSkippedVideo();
                    noopDouble(false, -7461422162994805353L, -383941631);
                    if (listener != null) {
                        listener.onVideoSkip();
                    }

                }

                // A loaded ad is reported as success with the loader's string, before any show
                // event.
                @Override
                public void onAdLoaded(String str) {
                    super.onAdLoaded(str);
                    noopDouble(0.71804184F, 7215978852470408573L);
                    if (listener != null) {
                        listener.onResponse(true, str);
                    }

                }

                public static int noopInt() {
                    return 845522700;
                }

                public static double noopDouble(boolean z, long j, int i) {
                    return 0.4056968701948297;
                }

                public static void noopVoid(boolean z, boolean z1, float f, String str) {
                }

                public static long noopLong(double d, double d2, int i) {
                    return -995488225661704751L;
                }

                public static double noopDouble(float f, long j) {
                    return 0.46144958810270076;
                }
            });
            getEmptyText();
            return;
        }

        computeId(false, 0.947548446722546);
        Log.e(AdHelper.logTag, StringDecryptor.decode(new byte[]{}, new byte[]{}));
        if (listener != null) {
            listener.onResponse(false, null);
        }

        getEmptyText();
    }

    /**
     * activity and container are not null-checked here; the only early exit is when no splash ad
     * is created, which calls onError.
     */
    public static void showSplashAd(Activity activity, ViewGroup container, String slotId, QfqAdLoader.QfqSplashGoCallback qfqSplashGoCallback) {
        AdParams.Builder builder = new AdParams.Builder().adCode(slotId);
        computeId(false, 0.037479101260880276);
        // No user id is set on splash requests, unlike the other ad types in this class.
        AdParams build = builder.adViewAcceptedSize(1080, 1920).build();
        final SplashAd splashAd = AdSdk.getSplashLoader().createSplash(build, activity);
        if (splashAd == null) {
            StringDecryptor.decode(new byte[]{}, new byte[]{});
            computeId(true, 0.7172978328301461);
            if (qfqSplashGoCallback != null) {
                qfqSplashGoCallback.onError();
            }

            return;
        }
        splashAd.loadSplashView(container, new SplashAd.SplashListener() {
            @Override
            public void onAdClicked() {
                if (qfqSplashGoCallback != null) qfqSplashGoCallback.onClick();
            }

            @Override
            public void onAdClose() {
                if (qfqSplashGoCallback != null) qfqSplashGoCallback.onClose();
                noopFloat();
            }

            // The callback gets the requested slot id rather than the first string from the SDK,
            // plus the second string unchanged.
            @Override
            public void onAdShow(String str, String str2) {
                if (qfqSplashGoCallback != null) qfqSplashGoCallback.onAdShow(slotId, str2);
                noopFloat();
            }

            @Override
            public void onError(int i, String message) {
                if (qfqSplashGoCallback != null) qfqSplashGoCallback.onError();
                noopLong("", 0.32084304F, 1781470147253045057L, 0.4795684538307803);
            }

            // Skip, timeout and close all map to the same onClose, so the caller cannot tell them
            // apart.
            @Override
            public void onSkip() {
                if (qfqSplashGoCallback != null) qfqSplashGoCallback.onClose();
                noopFloat();
            }

            @Override
            public void onTimeout() {
                if (qfqSplashGoCallback != null) qfqSplashGoCallback.onClose();
                noopLong(0.9336665219199493, "", 0.07887983F, true);
            }

            public static float noopFloat() {
                return 0.8352869F;
            }

            public static float noopFloat(int i) {
                return 0.9096789F;
            }

            public static int noopInt(boolean z, String str, int i, String str2) {
                return 375418036;
            }

            public static long noopLong(double d, String str, float f, boolean z) {
                return -5726879548872735207L;
            }

            public static long noopLong(String str, float f, long j, double d) {
                return 457739091541524646L;
            }
        });
        getEmptyText();

        // The splash ad is destroyed on ON_DESTROY only for a ComponentActivity; the observer
        // removes itself first so destroy runs once.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        noopFloat();
                        owner.getLifecycle().removeObserver(this);
                        splashAd.destroy();
                        AdHelper.getLogTag();
                        StringDecryptor.decode(new byte[]{}, new byte[]{});
                    }

                    noopLong(5883033820827308235L, 1080580504, -5287414387484778329L);
                }

                public static long noopLong(long j, int i, long j2) {
                    return 4498098578718444407L;
                }

                public static float noopFloat() {
                    return 0.13071728F;
                }
            });
        }

        getEmptyText();
    }

    /**
     * Width is the full screen width and height 0, so the banner fills the screen width; a missing
     * ad is reported as onError(404, …).
     */
    public static void showBannerAd(Activity activity, String slotId, ViewGroup container, BannerAd.BannerListener bannerListener) {
        final BannerAd banner;
        AdParams.Builder builder = new AdParams.Builder();
        computeId(false, 0.5724656781115238);
        AdParams build = builder.adCode(slotId).adViewAcceptedSize(ScreenUtils.getScreenWidth(activity), 0)
                .userId(app.ads.util.AdHelper.getPositionTypeText()).build();
        computeId(true, 0.11625536658119529);
        banner = AdSdk.getSplashLoader().createNative(build, activity);
        if (banner == null) {
            if (bannerListener != null) {
                bannerListener.onError(404, StringDecryptor.decode(new byte[]{}, new byte[]{}));
            }

            computeId(false, 0.09321549600115042);
            return;
        }

        // The caller's listener goes straight to the banner with no wrapper, so every banner event
        // reaches it unchanged.
        banner.showBanner(container, bannerListener);
        if (activity instanceof ComponentActivity) {
            final BannerAd bannerAd = banner;
            computeId(true, 0.5600550775845393);
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                    // Removes the observer and then destroys the banner when the activity is
                    // destroyed.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        owner.getLifecycle().removeObserver(this);
                        bannerAd.destroyBanner();
                    }
                    noopBool(true);
                }

                public static double noopDouble() {
                    return 0.4895369727785138;
                }

                public static boolean noopBool(int i, boolean z, boolean z2) {
                    return true;
                }

                public static String noopString(boolean z) {
                    return "";
                }

                public static boolean noopBool(boolean z) {
                    return true;
                }
            });
        }
        computeId(false, 0.32755795554789646);
    }

    /**
     * adRequestBuilder must be non-null; its slot id is read before any check. adType is passed as
     * the interaction type of the request.
     */
    public static void showFullScreenAd(Activity activity, int adType, AdRequestBuilder adRequestBuilder, AdDisplayRegistrar.DisplayCallback displayCallback) {
        String slotId = adRequestBuilder.getSlotId();
        getEmptyText();
        AdParams build = new AdParams.Builder().adCode(slotId).interactionType(adType).build();
        computeId(false, 0.42922292320105815);
        AdDisplayRegistrar registrar;
        // isFinished selects the full-screen creator, otherwise the interstitial creator; both
        // yield an AdDisplayRegistrar.
        if (adRequestBuilder.isFinished()) {
            registrar = AdSdk.getSplashLoader().createFullScreen(build, activity);
        } else {
            registrar = AdSdk.getSplashLoader().createInterstitial(build, activity);
        }

        if (registrar == null) {
            getEmptyText();
            if (displayCallback != null) {
                displayCallback.onError(404, StringDecryptor.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        computeId(true, 0.9118916378934165);
        // Each event is forwarded to the caller's callback when present; nothing here releases the
        // registrar on activity destroy.
        registrar.setDisplayCallback(new AdDisplayRegistrar.DisplayCallback() {
            @Override
            public void onAdClicked() {
                if (displayCallback != null) {
                    noopLong("", -1789586248);
                    displayCallback.onAdClicked();
                }

            }

            @Override
            public void onAdShow() {
                if (displayCallback != null) {
                    noopLong("", -1076691339);
                    displayCallback.onAdShow();
                }

            }

            @Override
            public void onDismiss() {
                if (displayCallback != null) {
                    noopFloat("", "", 0.6469265F, 1518819276);
                    displayCallback.onDismiss();
                }

            }

            @Override
            public void onError(int i, String message) {
                // A preloaded request is reset and shown again through a new registrar with the
                // same callback; only a non-preloaded request passes the error code and message
                // through.
                if (adRequestBuilder.isPreloaded()) {
                    noopFloat(1112538671);
                    adRequestBuilder.reset();
                    AdHelper.showFullScreenAd(activity, adType, adRequestBuilder, displayCallback);
                } else if (displayCallback != null) {
                    displayCallback.onError(i, message);
                }

                noopFloat(-415638420);
            }

            public static float noopFloat(String str, String str2, float f, int i) {
                return 0.26826364F;
            }

            public static int noopInt(int i) {
                return -391023806;
            }

            public static long noopLong(String str, int i) {
                return -2400235377125998659L;
            }

            public static float noopFloat(int i) {
                return 0.30576152F;
            }
        });

        getEmptyText();
    }

    /**
     * true routes to showVideoAdByCode, which ends in showVideoAd; false routes to
     * showVideoAdAuto, which ends in showPlayableVideoAd.
     */
    public static void showRewardAd(Activity activity, boolean z, String slotId, AdListener2 listener) {
        if (z) {
            getEmptyText();
            AdHelper.showVideoAdByCode(activity, slotId, listener);
        } else {
            AdHelper.showVideoAdAuto(activity, slotId, listener);
        }
        getEmptyText();
    }

    /**
     * Width 0 lets loadFeedAdInternal pick the default width; i becomes the requested height and
     * hide-on-click is on.
     */
    public static void loadFeedAd(Activity activity, int adType, ViewGroup container, int i, String slotId, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        AdHelper.loadFeedAdWithSize(activity, adType, container, 0, i, slotId, qfqFeedCallback);
        getEmptyText();
    }

    /**
     * s is the dialog key, i the dialog code, str the payload and must be non-null because its
     * hash code is taken. Picks a handler, caches it per activity class, stores the callback, then
     * shows the dialog; the listener delivers at most one result per callback key.
     */
    public static void showDialogAndCache(Activity activity, String s, int i, String str, StringCallback stringCallback) {
        final DialogHandler defaultDialogHandler;
        // The cached handler is used only when the key is non-empty and present under the bare
        // key; otherwise the shared default handler from app.ads.util.AdHelper is used.
        if (TextUtils.isEmpty(s) || !AdHelper.dialogCache.containsKey(s)) {
            defaultDialogHandler = app.ads.util.AdHelper.getDefaultDialogHandler();
        } else {
            defaultDialogHandler = AdHelper.dialogCache.get(s);
        }
        computeId(false, 0.37016896739420135);
        // Caching and cleanup happen only for a non-empty key, so keyless dialogs leave no entries
        // in dialogCache or activeClasses.
        if (!TextUtils.isEmpty(s)) {
            // The cache key is the full class name followed by the dialog key, e.g.
            // "com.x.MainActivity" + "task" gives "com.x.MainActivitytask". An existing entry is
            // kept, not replaced.
            final String className = activity.getClass().getName();
            String str2 = className;
            str2 += s;
            if (!AdHelper.dialogCache.containsKey(str2)) {
                getEmptyText();
                AdHelper.dialogCache.put(str2, defaultDialogHandler);
            }

            // At most one cleanup observer is added per activity class name while that class is in
            // activeClasses; activities that are not a ComponentActivity get no cleanup.
            if (!AdHelper.activeClasses.containsKey(className) && activity instanceof ComponentActivity) {
                getEmptyText();
                AdHelper.activeClasses.put(className, "");
                // Release the dialog handlers cached for this activity class when it is destroyed
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            noopVoid("", -1194869816, 0.13541898142203512);
                            owner.getLifecycle().removeObserver(this);
                            AdHelper.getActiveClasses().remove(className);
                            // Every cached handler whose key starts with this class name is closed
                            // and then removed through the iterator, which avoids a
                            // ConcurrentModificationException while changing the map during the
                            // walk.
                            Iterator iterator = AdHelper.getDialogCache().entrySet().iterator();

                            do {
                                noopDouble(-650100697, -810425048, -1696905388, "");
                                if (!iterator.hasNext()) {
                                    break;
                                }

                                Map.Entry entry = (Map.Entry) iterator.next();
                                if (((String) entry.getKey()).startsWith(className)) {
                                    ((DialogHandler) entry.getValue()).close();
                                    noopDouble(-188478224, 1245866038, 1789406798, "");
                                    iterator.remove();
                                }
                            } while (true);

                            StringDecryptor.decode(new byte[]{}, new byte[]{});
                            String message = StringDecryptor.decode(new byte[]{}, new byte[]{});
                            int cacheSize = AdHelper.getDialogCache().size();
                            message += cacheSize;
                        }

                    }

                    public static double noopDouble(int i, int i2, int i3, String str) {
                        return 0.5037713801609052;
                    }

                    public static float noopFloat(float f, int i) {
                        return 0.9567145F;
                    }

                    public static String noopString(float f, long j, int i, long j2) {
                        return "";
                    }

                    public static float noopFloat(double d, String str) {
                        return 0.6412847F;
                    }

                    public static void noopVoid(String str, int i, double d) {
                    }
                });
            }
        }

        // The callback key is the dialog key followed by the payload's hash code; with key "task"
        // and hash 42 it is "task42", and with a null key Java string concatenation gives
        // "null42".
        String str2 = s;
        str2 += str.hashCode();
        if (stringCallback != null) {
            computeId(true, 0.7971238683542818);
            // The first callback stored under a key wins; a later call with the same key and
            // payload keeps the earlier callback until it is removed.
            if (!AdHelper.callbackMap.containsKey(str2)) {
                AdHelper.callbackMap.put(str2, stringCallback);
            }
        }
        getEmptyText();
        final String dialogKey = s;
        final String callbackKey = str2;
        defaultDialogHandler.showDialog(activity, i, str, new DialogHandler.DialogListener() {
            @Override
            public void onDialogClose() {
                // On close the pending callback gets an empty string and is removed, so a later
                // action for the same key finds nothing to call.
                if (AdHelper.getCallbackMap().containsKey(callbackKey)) {
                    ((StringCallback) AdHelper.getCallbackMap().get(callbackKey)).onMessage("");
                    noopFloat(false, -883936321, 0.12832147F);
                    AdHelper.getCallbackMap().remove(callbackKey);
                }

                // A keyless dialog is closed as soon as it reports close, because no destroy
                // observer was registered to close its handler later.
                if (TextUtils.isEmpty(dialogKey)) {
                    DialogHandler handler = defaultDialogHandler;
                    if (handler != null) {
                        handler.close();
                    }
                }

                noopDouble(0.7852912F);
                AdHelper.getLogTag();
                String message = StringDecryptor.decode(new byte[]{}, new byte[]{});
                message += callbackKey;
            }

            @Override
            public void onDialogAction(String str, String result) {
                // The action string is handed to saveStringValue before any callback runs; the
                // callback gets the result, or an empty string when the result is empty or null.
                app.ads.util.AdHelper.saveStringValue(str);
                noopFloat(0.35131645F, 8704869017968085220L, -5720551608166921394L, "");
                if (AdHelper.getCallbackMap().containsKey(callbackKey)) {
                    ((StringCallback) AdHelper.getCallbackMap().get(callbackKey)).onMessage(TextUtils.isEmpty(result) ? "" : result);
                    AdHelper.getCallbackMap().remove(callbackKey);
                }

                noopDouble(0.15106851F);
                AdHelper.getLogTag();
                String message = StringDecryptor.decode(new byte[]{}, new byte[]{});
                message += result;
                String separator = StringDecryptor.decode(new byte[]{}, new byte[]{});
                message += separator;
                message += callbackKey;
            }

            public static float noopFloat() {
                return 0.34270978F;
            }

            public static double noopDouble(float f) {
                return 0.10220624627502461;
            }

            public static float noopFloat(boolean z, int i, float f) {
                return 0.83014446F;
            }

            public static float noopFloat(float f, long j, long j2, String str) {
                return 0.36093903F;
            }
        });
    }

    /**
     * Same shape as showVideoAd, but orientation comes straight from getFullScreenMode and the ad
     * is loaded through loadAdCached. Null activity or builder, or no ad, gives onResponse(false,
     * null).
     */
    public static void showPlayableVideoAd(Activity activity, AdRequestBuilder adRequestBuilder, AdListener2 listener) {
        if (activity != null && adRequestBuilder != null) {
            getEmptyText();
            String slotId = adRequestBuilder.getSlotId();
            String logTag = StringDecryptor.decode(new byte[]{}, new byte[]{});
            logTag += slotId;
            AdParams.Builder builder = new AdParams.Builder().adCode(slotId);
            getEmptyText();
            AdParams build = builder.adViewAcceptedSize(1080, 1920).userId(app.ads.util.AdHelper.getPositionTypeText())
                    .orientation(adRequestBuilder.getFullScreenMode()).build();
            AdLoader2 ad;
            // isFinished selects the draw loader, otherwise the general loader; both return an
            // AdLoader2 driven by one AdEventAdapter.
            if (adRequestBuilder.isFinished()) {
                getEmptyText();
                ad = AdSdk.getSplashLoader().createDraw(build, activity);
            } else {
                ad = AdSdk.getSplashLoader().createLoader(build, activity);
            }

            if (ad == null) {
                computeId(true, 0.04750591805494553);
                StringDecryptor.decode(new byte[]{}, new byte[]{});
                if (listener != null) {
                    listener.onResponse(false, null);
                }

                computeId(true, 0.6087781500254629);
                return;
            }

            AdEventAdapter eventAdapter = new AdEventAdapter() {
                @Override
                public void onAdShow(String str) {
                    super.onAdShow(str);
                    noopText(0.57399327F);
                    if (listener != null) {
                        if (listener instanceof VideoAdListener) {
                            ((VideoAdListener) listener).onVideoShow();
                        } else if (listener instanceof VideoShowListener) {
                            noopLabel(0.72353023F);
                            ((VideoShowListener) listener).onVideoShow(str);
                        }
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    super.onAdVideoBarClick();
                }

                @Override
                public void onError(int i, String message) {
                    super.onError(i, message);
                    noopLabel(0.520857F);
                    // On a preloaded request the builder is re-initialised with null arguments
                    // instead of reset, and the method runs again with the same listener.
                    if (adRequestBuilder.isPreloaded()) {
                        adRequestBuilder.initialize(null, null);
                        AdHelper.showPlayableVideoAd(activity, adRequestBuilder, listener);
                    } else {
                        noopFloat("");
                        if (listener != null) {
                            listener.onResponse(false, null);
                        }

                    }
                }

                @Override
                public void onSkippedVideo() {
                    super.onSkippedVideo();
                    noopLabel(0.74423873F);
                    if (listener != null) {
                        listener.onVideoSkip();
                    }

                }

                @Override
                public void onAdLoaded(String s) {
                    super.onAdLoaded(s);
                    if (listener != null) {
                        listener.onResponse(true, s);
                    }

                    noopText(0.08250886F);
                }

                // A failed load is reported the same way as a non-retried error, so the listener
                // sees onResponse(false, null) for both.
                @Override
                public void onAdFailed(int i, String message) {
                    super.onAdFailed(i, message);
                    noopText(0.098299384F);
                    if (listener != null) {
                        listener.onResponse(false, null);
                    }

                }

                public static float noopFloat(String str) {
                    return 0.1647386F;
                }

                public static String noopText(float f) {
                    return "";
                }

                public static String noopLabel(float f) {
                    return "";
                }

                public static double noopDouble(float f, boolean z, int i, boolean z2) {
                    return 0.05159776096958679;
                }
            };
            computeId(true, 0.09738543235530239);
            // The builder's enabled flag is passed with the adapter to loadAdCached.
            ad.loadAdCached(eventAdapter, adRequestBuilder.isEnabled());

            return;
        }

        computeId(false, 0.6089297884449196);
        if (listener != null) {
            listener.onResponse(false, null);
        }
    }

    /**
     * Type 5 selects the showVideoAd path; every other value selects the showPlayableVideoAd path.
     */
    public static void showRewardAdByType(Activity activity, int adType, String slotId, AdListener2 listener) {
        AdHelper.showRewardAd(activity, adType == 5, slotId, listener);
        computeId(false, 0.07682317367151403);
    }

    /**
     * The request has only a slot id, so isFinished and isPreloaded keep their defaults.
     */
    public static void showVideoAdByCode(Activity activity, String slotId, AdListener2 listener) {
        AdHelper.showVideoAd(activity, new AdRequestBuilder().setSlotId(slotId), listener);
        getEmptyText();
    }

    /**
     * Both sizes are 0, so loadFeedAdInternal uses the default width and half of it as the height,
     * with hide-on-click on.
     */
    public static void loadFeedAdSimple(Activity activity, int adType, ViewGroup container, String slotId, QfqAdLoader.QfqFeedCallback callback) {
        AdHelper.loadFeedAdWithSize(activity, adType, container, 0, 0, slotId, callback);
    }

    /**
     * Same as loadFeedAdSimple except the caller chooses whether a click clears the container.
     */
    public static void loadFeedAdWithMode(Activity activity, int adType, ViewGroup container, boolean enableHideOnClick, String slotId, QfqAdLoader.QfqFeedCallback callback) {
        AdHelper.loadFeedAdInternal(activity, adType, container, enableHideOnClick, 0, 0, slotId, callback);
        getEmptyText();
    }

    /**
     * Mode 1 fills the second nested JSON object from str2, i2 and str3; the two top-level
     * properties of mode 2 stay unset.
     */
    public static void showRewardAdWithParams(Activity activity, int i, String str, String str2, int i2, String str3, AdListener2 listener) {
        AdHelper.showAdDialog(activity, 1, i, str, str2, i2, str3, null, null, listener);
    }

    /**
     * When isMaterial is true the detail activity is opened and displayCallback is never called;
     * otherwise a fresh request with only the slot id goes to showFullScreenAd.
     */
    public static void showFullScreenAdByCode(Activity activity, int adType, String slotId, boolean isMaterial, AdDisplayRegistrar.DisplayCallback displayCallback) {
        String logTag = StringDecryptor.decode(new byte[]{}, new byte[]{});
        logTag += slotId;
        getEmptyText();
        if (isMaterial) {
            app.ads.util.AdHelper.openDetailActivity(activity, adType, slotId);
        } else {
            AdRequestBuilder adRequestBuilder = new AdRequestBuilder().setSlotId(slotId);
            getEmptyText();
            AdHelper.showFullScreenAd(activity, adType, adRequestBuilder, displayCallback);
        }

    }

    /**
     * Width is forced to 0 for the default width; the int argument becomes the height and the
     * boolean becomes hide-on-click.
     */
    public static void loadFeedAdWithIndex(Activity activity, int adType, ViewGroup container, boolean i, int i2, String slotId, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        AdHelper.loadFeedAdInternal(activity, adType, container, i, 0, i2, slotId, qfqFeedCallback);
    }

    /**
     * Forwards the activity and str to the feed loader's requestPermission with a fixed true flag.
     */
    public static void cancelAd(Activity activity, String str, boolean z) {
        AdSdk.getFeedLoader().requestPermission(activity, str, true);
    }

    /**
     * Builds a JSON payload, shows it through a new DialogLauncher and maps the dialog outcome to
     * the listener: close gives onResponse(true, null), a message gives onResponse(false, null). A
     * null activity reports failure at once.
     */
    private static void showAdDialog(Activity activity, int i, int i2, String slotId, String str2, int i3, String str4, String str5, String str6, AdListener2 listener) {

        String logTag = StringDecryptor.decode(new byte[]{}, new byte[]{});
        logTag += slotId;
        computeId(true, 0.9799663465973195);
        if (activity == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            getEmptyText();
            return;
        }
        JsonObject object = new JsonObject();
        JsonObject object2 = new JsonObject();
        computeId(true, 0.9225428538322048);
        // The first nested object always carries the constant 3, the type value i2 and the slot
        // id, and is added to the outer object under a single key.
        object2.addProperty(StringDecryptor.decode(new byte[]{}, new byte[]{}), Integer.valueOf(3));
        object2.addProperty(StringDecryptor.decode(new byte[]{}, new byte[]{}), Integer.valueOf(i2));
        object2.addProperty(StringDecryptor.decode(new byte[]{}, new byte[]{}), slotId);
        object.add(StringDecryptor.decode(new byte[]{}, new byte[]{}), object2);
        getEmptyText();
        // i selects extra content: 1 adds a second nested object from str2, i3 and str4; 2 adds
        // str5 and str6 as top-level properties; any other value adds neither.
        if (i == 1) {
            JsonObject object3 = new JsonObject();
            object3.addProperty(StringDecryptor.decode(new byte[]{}, new byte[]{}), str2);
            object3.addProperty(StringDecryptor.decode(new byte[]{}, new byte[]{}), Integer.valueOf(i3));
            computeId(false, 0.6830485024591214);
            object3.addProperty(StringDecryptor.decode(new byte[]{}, new byte[]{}), str4);
            object.add(StringDecryptor.decode(new byte[]{}, new byte[]{}), object3);
        }
        if (i == 2) {
            getEmptyText();
            object.addProperty(StringDecryptor.decode(new byte[]{}, new byte[]{}), str5);
            object.addProperty(StringDecryptor.decode(new byte[]{}, new byte[]{}), str6);
        }
        JsonObject object3 = new JsonObject();
        int coin = UserCenterViewModel.getInstance().getCoin();
        getEmptyText();
        // The user's coin count is formatted with Locale.ENGLISH together with that count divided
        // by 10000, e.g. 25000 coins gives 2.5; the English locale keeps a dot as the decimal
        // separator.
        object3.addProperty(StringDecryptor.decode(new byte[]{}, new byte[]{}), String.format(Locale.ENGLISH, StringDecryptor.decode(new byte[]{}, new byte[]{}), Integer.valueOf(coin), Float.valueOf(coin / 10000f)));
        object.add(StringDecryptor.decode(new byte[]{}, new byte[]{}), object3);
        DialogLauncher provider = app.ads.util.AdHelper.createProvider();
        // The same mode i used to build the JSON is passed as the dialog mode, with the payload
        // serialised by toString.
        provider.showDialog(activity, i, object.toString(), new DialogLauncher.DialogListener() {
            @Override
            public void onDialogClose() {
                AdHelper.getLogTag();
                StringDecryptor.decode(new byte[]{}, new byte[]{});
                // Both outcomes dismiss every dialog of the launcher before the listener is
                // called.
                provider.dismissAll();
                noopInt(0.42954571770592265, 0.87219626F, -6120590215744248012L);
                if (listener != null) {
                    listener.onResponse(true, null);
                }

            }

            @Override
            public void onDialogMessage(String errorMessage) {
                AdHelper.getLogTag();
                String message = StringDecryptor.decode(new byte[]{}, new byte[]{});
                message += errorMessage;
                message += StringDecryptor.decode(new byte[]{}, new byte[]{});
                noopLong(0.8838274778375195);
                provider.dismissAll();
                if (listener != null) {
                    listener.onResponse(false, null);
                }

                noopLong(0.934701920260497);
            }

            public static int noopInt(double d, float f, long j) {
                return 1906594913;
            }

            public static long noopLong(double d) {
                return 2854830458547862746L;
            }
        });
        getEmptyText();
    }

    /**
     * Mode 2 puts str2 and str3 as top-level properties; no second nested object is built, so 0
     * and the nulls given here are never read.
     */
    public static void showDialogWithUrls(Activity activity, int i, String str, String str2, String str3, AdListener2 listener) {
        AdHelper.showAdDialog(activity, 2, i, str, null, 0, null, str2, str3, listener);
        getEmptyText();
    }

    /**
     * Fire-and-forget: the display callback handed down reports nothing back to the caller, so
     * errors and dismissals are not visible outside.
     */
    public static void showDialogAd(Activity activity, int i, String s, boolean z) {
        AdHelper.showFullScreenAdByCode(activity, i, s, z, new AdDisplayRegistrar.DisplayCallback() {
            @Override
            public void onAdClicked() {
                AdHelper.getLogTag();
                StringDecryptor.decode(new byte[]{}, new byte[]{});
                noopString();
            }

            @Override
            public void onAdShow() {
                AdHelper.getLogTag();
                StringDecryptor.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onDismiss() {
                AdHelper.getLogTag();
                StringDecryptor.decode(new byte[]{}, new byte[]{});
                noopString();
            }

            @Override
            public void onError(int i, String message) {
                AdHelper.getLogTag();
                String text = StringDecryptor.decode(new byte[]{}, new byte[]{});
                text += i;
                String separator = StringDecryptor.decode(new byte[]{}, new byte[]{});
                text += separator;
                text += message;
            }

            public static String noopString() {
                return "";
            }
        });
        getEmptyText();
    }

    /**
     * Hide-on-click is always true here; a non-positive w or h is replaced by the defaults in
     * loadFeedAdInternal.
     */
    public static void loadFeedAdWithSize(Activity activity, int adType, ViewGroup container, int w, int h, String slotId, QfqAdLoader.QfqFeedCallback callback) {
        AdHelper.loadFeedAdInternal(activity, adType, container, true, w, h, slotId, callback);
    }

    /**
     * Loads a CpuAdView with a fresh random user id on each call, then replaces everything in the
     * container with that view. container must be non-null.
     */
    public static void loadCpuAd(Activity activity, ViewGroup container, String str, int i, QfqAdLoader.QfqCpuAdCallback qfqCpuAdCallback) {
        String id = UUID.randomUUID().toString();
        String uuid = StringDecryptor.decode(new byte[]{}, new byte[]{});
        getEmptyText();
        // The UUID string has the decoded text removed and is cut to its first 16 characters, so
        // the id differs on every load and is not stable per user.
        id = id.replace(uuid, "").substring(0, 16);
        CPUWebAdRequestParam.Builder builder = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR);
        computeId(true, 0.00534703095806921);
        CPUWebAdRequestParam build = builder.setCustomUserId(id).build();
        computeId(false, 0.8090177969421296);
        CpuAdView cpuAdView = new CpuAdView(activity, str, i, build, new CpuAdView.CpuAdViewInternalStatusListener() {
            // A data error goes to onAdError with code 0, unlike the 404 used by the other loaders
            // here.
            @Override
            public void loadDataError(String str) {
                if (qfqCpuAdCallback != null) {
                    qfqCpuAdCallback.onAdError(0, str);
                }
                getLogTag();
                String logTag = StringDecryptor.decode(new byte[]{}, new byte[]{});
                logTag += str;
            }

            @Override
            public void onAdClick() {
                AdHelper.getLogTag();
                StringDecryptor.decode(new byte[]{}, new byte[]{});
            }

            // Only ad impressions are forwarded as onAdShow; ad clicks, content clicks and content
            // impressions are not passed to the callback.
            @Override
            public void onAdImpression(String str) {
                if (qfqCpuAdCallback != null) {
                    noopString(false, "", 0.6524561F, 306484891);
                    qfqCpuAdCallback.onAdShow();
                }

                getLogTag();
                String logTag = StringDecryptor.decode(new byte[]{}, new byte[]{});
                logTag += str;
            }

            @Override
            public void onContentClick() {
                AdHelper.getLogTag();
                StringDecryptor.decode(new byte[]{}, new byte[]{});
                noopString(true, "", 0.11269122F, -911964084);
            }

            @Override
            public void onContentImpression(String str) {
                getLogTag();
                String logTag = StringDecryptor.decode(new byte[]{}, new byte[]{});
                logTag += str;
                noopString(false, "", 0.8106573F, -836847685);
            }

            @Override
            public void onExitLp() {
                getLogTag();
                StringDecryptor.decode(new byte[]{}, new byte[]{});
                noopString(true, "", 0.3456639F, 1562608449);
            }

            // Reads seven values from the status map and appends only those with the expected
            // type, Strings for the first three and Integers for the other four; missing or
            // differently typed values are skipped.
            @Override
            public void onLpContentStatus(Map<String, Object> map) {
                if (map != null) {
                    noopString(false, "", 0.80941975F, 1584841914);
                    Object firstText = map.get(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                    Object secondText = map.get(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                    Object thirdText = map.get(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                    Object firstCount = map.get(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                    Object secondCount = map.get(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                    noopString(true, "", 0.9730937F, 1356325513);
                    Object thirdCount = map.get(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                    Object fourthCount = map.get(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                    StringBuilder sb = new StringBuilder();
                    if (firstText instanceof String) {
                        sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                        sb.append(firstText);
                    }
                    noopString(false, "", 0.59451F, -572440307);
                    if (secondText instanceof String) {
                        sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                        sb.append(secondText);
                    }
                    noopString(false, "", 0.27144802F, 860648847);
                    if (thirdText instanceof String) {
                        sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                        sb.append(thirdText);
                    }
                    if (firstCount instanceof Integer) {
                        sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                        sb.append(firstCount);
                    }
                    noopString(false, "", 0.14607608F, 1512306639);
                    if (secondCount instanceof Integer) {
                        sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                        sb.append(secondCount);
                    }
                    noopString(true, "", 0.2686761F, 981723990);
                    if (thirdCount instanceof Integer) {
                        sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                        sb.append(thirdCount);
                    }
                    if (fourthCount instanceof Integer) {
                        noopString(true, "", 0.62275237F, 439422782);
                        sb.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                        sb.append(fourthCount);
                    }
                    AdHelper.getLogTag();
                    String logTag = StringDecryptor.decode(new byte[]{}, new byte[]{});
                    logTag += sb.toString();
                }

                noopString(true, "", 0.91672754F, 715021609);
            }

            public static String noopString(boolean z, String str, float f, int i) {
                return "";
            }
        });
        // The request starts before the view is attached; the container is emptied first so the
        // new view is its only child.
        cpuAdView.requestData();
        container.removeAllViews();
        computeId(true, 0.3107347151634754);
        container.addView(cpuAdView);
    }

    /**
     * The request has only a slot id, so isFinished and isPreloaded keep their defaults.
     */
    public static void showVideoAdAuto(Activity activity, String slotId, AdListener2 listener) {
        AdHelper.showPlayableVideoAd(activity, new AdRequestBuilder().setSlotId(slotId), listener);
        computeId(true, 0.8906873169681974);
    }

    /**
     * Passes the fixed value 1022 as the int argument of loadCpuAd.
     */
    public static void loadCpuAdDefault(Activity activity, ViewGroup container, String str, QfqAdLoader.QfqCpuAdCallback qfqCpuAdCallback) {
        AdHelper.loadCpuAd(activity, container, str, 1022, qfqCpuAdCallback);
        getEmptyText();
    }

    /**
     * i enables clearing the container on click, i2 and i3 are width and height, s is the ad code.
     * Nothing happens and no callback runs when the activity is null or finishing.
     */
    public static void loadFeedAdInternal(Activity activity, int adType, ViewGroup container, boolean i, int i2, int i3, String s, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        if (activity != null && !activity.isFinishing()) {
            int w = i2;
            int h = i3;
            // A non-positive width becomes screen width minus 76 dp, and a non-positive height
            // becomes half the final width. On a 1080 px screen at density 3: 1080 − 228 = 852
            // wide, 426 high.
            if (w <= 0) {
                computeId(false, 0.791912419993095);
                w = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76.0F);
            }
            i2 = w;

            if (h <= 0) {
                h = i2 / 2;
            }
            getEmptyText();
            i3 = h;

            // An empty ad code falls back to the activity's simple class name, as in
            // showAdWithCallback.
            if (TextUtils.isEmpty(s)) {
                s = activity.getClass().getSimpleName();
            }

            AdParams.Builder builder = new AdParams.Builder().adCode(s);
            getEmptyText();
            AdParams build = builder.adViewAcceptedSize(i2, i3).userId(app.ads.util.AdHelper.getPositionTypeText()).build();
            NativeAdView2 nativeAdView = AdSdk.getSplashLoader().createFeedAd(build, activity);
            computeId(false, 0.636180382386755);
            if (nativeAdView == null) {
                if (qfqFeedCallback != null) {
                    qfqFeedCallback.onAdError(404, StringDecryptor.decode(new byte[]{}, new byte[]{}));
                }

                return;
            }
            computeId(true, 0.606022731382883);
            nativeAdView.loadNativeAd(new NativeAdView2.NativeAdListener() {
                @Override
                public <T> void onAdShow(T data) {
                    // The container is made visible before rendering, because the ad is drawn into
                    // it and a hidden container would hide the ad.
                    if (container.getVisibility() != View.VISIBLE) {
                        noopInt(0.2721268F);
                        container.setVisibility(View.VISIBLE);
                    }

                    // The data is cast to TTFeedAd, so a loader that supplies another type fails
                    // here with a ClassCastException.
                    NativeAdRenderer.renderFeedAd(activity, adType, container, (TTFeedAd) data, nativeAdView, qfqFeedCallback);
                    AdSelector.addBannerView(container);
                    if (qfqFeedCallback != null) {
                        qfqFeedCallback.onAdShow();
                    }
                    noopInt(0.6341878F);
                    // Native feed callbacks get the raw ad data after the plain onAdShow, so both
                    // calls reach the same callback in that order.
                    if (qfqFeedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                        ((QfqAdLoader.QfqNativeFeedCallback) qfqFeedCallback).onAdShow(data);
                    }

                }

                @Override
                public void onAdClicked() {
                    // The outer boolean decides whether a click empties the container; the error
                    // handler's int parameter below shadows it only inside onError.
                    if (i) {
                        noopInt(0.6063344F);
                        container.removeAllViews();
                    }

                    // Adapter callbacks are told to start playback on click, whether or not the
                    // container was cleared.
                    if (qfqFeedCallback instanceof FeedAdCallbackAdapter) {
                        ((FeedAdCallbackAdapter) qfqFeedCallback).startPlayback();
                    }

                }

                @Override
                public void onError(int i, String message) {
                    if (qfqFeedCallback != null) {
                        qfqFeedCallback.onAdError(i, message);
                    }
                    noopInt(0.52967286F);
                }

                public static int noopInt(float f) {
                    return -2046138546;
                }
            });
            getEmptyText();
            // clearView runs on the container only after loadNativeAd has been called.
            RemoteFlagChecker.clearView(container);
        }
    }

    /**
     * adRequestBuilder must be non-null; orientation 5 selects showVideoAd, and any other value
     * selects showPlayableVideoAd.
     */
    public static void showVideoAdByType(Activity activity, AdRequestBuilder adRequestBuilder, AdListener2 listener) {
        if (adRequestBuilder.getOrientation() == 5) {
            getEmptyText();
            AdHelper.showVideoAd(activity, adRequestBuilder, listener);
        } else {
            AdHelper.showPlayableVideoAd(activity, adRequestBuilder, listener);
        }
        computeId(false, 0.6582048782754374);
    }
}
