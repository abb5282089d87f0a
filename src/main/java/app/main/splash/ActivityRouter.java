/*
 * Routes splash ads through one shared instance. When the app returns to the foreground after a
 * long enough stop, a lifecycle observer starts the splash activity with an ad type that
 * alternates between two values. The splash screen then calls a show method, which builds an ad
 * request sized to the screen, starts a load timeout when no ad id is given, and hands the
 * container to the SDK. Close, skip, error, rejection and timeout paths call onAdFinished, which
 * clears the flags and notifies the listeners, then drops each one. initializeWithConfig loads the
 * config that the timeout, interval and splash-activity lookups read.
 */
package app.main.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import ad.reward.model.AdParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.ads.util.AdHelper;

import ads4.SplashAd;
import ads4.AdSdk;

import app.intent.IntentLauncher;
import app.util4.DeviceInfo;
import app.util4.FeatureFlags;

import ui.popup.TipCallback;
import ui.popup.StringFilter;
import ui.popup.ResultForwarder;

import app.codec.StringDecryptor;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.main.splash.startup.SdkInitializer;
import app.main.splash.base.SplashState;
import app.sdk.bootstrap.SdkManager;

public class ActivityRouter {

    public static final String DEFAULT_AD_TYPE = StringDecryptor.decode(new byte[]{}, new byte[]{});
    public static final String ALT_AD_TYPE = StringDecryptor.decode(new byte[]{}, new byte[]{});
    private static final String SPLASH_CONFIG_KEY = StringDecryptor.decode(new byte[]{}, new byte[]{});
    public static final String OTHER_AD_TYPE = StringDecryptor.decode(new byte[]{}, new byte[]{});
    /**
     * Message code posted to timeoutHandler for a pending load; when it is delivered, the load
     * ends through onAdFinished with code 4.
     */
    private static final int MSG_TIMEOUT = 46;
    private static final String TAG;
    private static final ActivityRouter INSTANCE;
    /**
     * Listeners are one-shot: notifyAdShown keeps them, but onAdFinished removes each one after
     * calling it.
     */
    private final List<TipCallback> listeners = new ArrayList<>();
    private SplashConfig splashConfig;
    /**
     * Set on ON_STOP and reset to 0 on ON_START; 0 means no background period is recorded, which
     * isTimeoutExceeded treats as not exceeded.
     */
    private long backgroundTimeNanos;
    /**
     * Last shown ad code among the two rotating types; getAdType picks the other one next time.
     */
    private String currentSplashType;
    private StringFilter policy;
    /**
     * showing is set just before the SDK gets the container, so the foreground observer will not
     * launch a second splash; adLoading marks a splash started from the foreground and is cleared
     * on show or finish.
     */
    private boolean showing = false;
    private boolean adLoading = false;
    /**
     * Only read and written through getState and setState; nothing else in this class uses it.
     */
    private int state = 1;
    /**
     * Bound to the main looper, so the timeout path and its listener callbacks run on the main
     * thread.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_TIMEOUT) {
                onAdFinished(4);
            }
        }
    };

    static {
        TAG = ActivityRouter.class.getSimpleName();
        INSTANCE = new ActivityRouter();
    }

    private ActivityRouter() {
    }

    /**
     * Clears every message and callback on this handler, but only when a timeout message is
     * pending.
     */
    private void cancelTimeout() {
        if (timeoutHandler.hasMessages(MSG_TIMEOUT)) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
    }

    private void registerLifecycleObserver(@NonNull Application application, boolean hashcode) {
        // Nothing is registered unless the caller passes true and the feature flag is on.
        if (!hashcode || !FeatureFlags.isEnabled()) {
            return;
        }
        SdkInitializer.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
            public void onBackground() {
                // Stamps the stop time so the next ON_START can measure how long the app stayed in
                // the background.
                ActivityRouter.this.backgroundTimeNanos = System.nanoTime();
            }

            @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
            public void onForeground() {
                final SdkManager sdkManager = SdkManager.getInstance();
                // A splash is launched only if all four checks pass: logged in, background
                // interval exceeded, no ad showing, and no skip requested.
                if (sdkManager.isLoggedInState()) {
                    if (isTimeoutExceeded()) {
                        if (!ActivityRouter.isShowing(ActivityRouter.this)) {
                            if (!SplashState.skipNext) {
                                ActivityRouter.setAdLoading(ActivityRouter.this, true);
                                ActivityRouter.startSplashActivity(application, getAdType());
                            }
                        }
                    }
                }
                // Reset whatever the outcome, so the next foreground is measured only from a new
                // stop.
                ActivityRouter.this.backgroundTimeNanos = 0L;
            }
        });
    }

    public static ActivityRouter getInstance() {
        return INSTANCE;
    }

    /**
     * Fallback order is stored JSON, then the given default, then an empty SplashConfig, so
     * splashConfig is non-null afterwards.
     */
    private void loadConfig(@NonNull Context context, SplashConfig defaultConfig) {
        SplashConfig config;
        String json = QfqPreferencesUtil.getString(context, SPLASH_CONFIG_KEY);
        config = QfqStringUtil.fromJson(json, SplashConfig.class);
        if (config == null) {
            config = defaultConfig;
        }
        if (config == null) {
            config = new SplashConfig();
        }
        splashConfig = config;
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void showAdInternal(@NonNull Activity activity, @NonNull ViewGroup container, @NonNull String adCode, String adId, final boolean otherSplash) {
        final AdManager adManager = AdManager.getInstance();
        // Ignored ad codes finish at once with code 0 and never reach the SDK.
        if (adManager.isIgnoreAd(adCode)) {
            onAdFinished(0);
            return;
        }
        // Accepted height is screen height plus status bar minus the container's bottom padding,
        // e.g. 2000 + 80 − 120 = 1960 px.
        int currentHeight = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + AdHelper.getStatusBarHeight(activity);
        currentHeight -= container.getPaddingBottom();

        AdParams request = new AdParams.Builder().adCode(adCode)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), currentHeight).isOtherSplash(otherSplash).build();
        SplashAd s;
        // Without an ad id the load is guarded by a timeout; if one is already pending, this call
        // returns and the second load is dropped. With an id, no timeout is scheduled.
        if (TextUtils.isEmpty(adId)) {
            if (timeoutHandler.hasMessages(MSG_TIMEOUT)) {
                return;
            }
            timeoutHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, getLoadTimeout());
            s = AdSdk.getSplashLoader().createSplash(request, activity);
        } else {
            s = AdSdk.getSplashLoader().createSplashWithTag(request, adId, activity);
        }
        // A loader that returns no ad ends the attempt with code 2.
        if (s == null) {
            onAdFinished(2);
            return;
        }

        QfqStatistics.create(StringDecryptor.decode(new byte[]{}, new byte[]{})).send();

        // The cache flag defaults to false when no config is loaded.
        boolean hashcode = this.splashConfig != null? this.splashConfig.isShouldCache(): false;

        showing = true;
        s.showSplash(container, new SplashAd.SplashListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClose() {
                onAdFinished(1);
            }

            @Override
            public void onAdShow(String o, String code) {
                // Clears loading, records the type only for two specific codes so rotation tracks
                // them, then cancels the timeout and tells listeners through notifyAdShown.
                ActivityRouter.setAdLoading(ActivityRouter.this, false);
                if (adCode.equals(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                        || adCode.equals(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
                    ActivityRouter.setCurrentSplashType(ActivityRouter.this, adCode);
                }

                ActivityRouter.forwardAdShown(ActivityRouter.this, adCode, o, code);
            }

            @Override
            public void onError(int i, String s) {
                Log.e(ActivityRouter.getTag(),
                        StringDecryptor.decode(new byte[]{}, new byte[]{})
                                + i + StringDecryptor.decode(new byte[]{}, new byte[]{})
                                + s + StringDecryptor.decode(new byte[]{}, new byte[]{}));
                // The retry goes back through showAdInternal with a fixed id, which schedules no
                // new timeout, so the first attempt's timeout still applies.
                if (TextUtils.isEmpty(adId)) {
                    // Retry once with a fixed ad id after a failed load
                    ActivityRouter.delegateShowSplash(ActivityRouter.this, activity, container, adCode,
                            StringDecryptor.decode(new byte[]{}, new byte[]{}), otherSplash);
                } else {
                    onAdFinished(2);
                }
            }

            @Override
            public void onSkip() {
                onAdFinished(0);
            }

            @Override
            public void onTimeout() {
                onAdFinished(1);
            }
        }, hashcode);
        // When the host activity is destroyed, the ad is destroyed and showing is cleared, so a
        // lost screen cannot block later foreground launches; listeners are not notified here.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        owner.getLifecycle().removeObserver(this);
                        s.destroy();
                        if (ActivityRouter.isShowing(ActivityRouter.this)) {
                            ActivityRouter.setShowingStatic(ActivityRouter.this, false);
                        }
                    }
                }
            });
        }
    }

    /**
     * These static helpers assign the field and return the value they assigned.
     */
    public static String setCurrentSplashType(ActivityRouter router, String label) {
        return router.currentSplashType = label;
    }

    public static boolean setAdLoading(ActivityRouter router, boolean val) {
        return router.adLoading = val;
    }

    public static void startSplashActivity(Context context, String action) {
        // The white list only applies to the two rotating splash types
        if (DEFAULT_AD_TYPE.equals(action) || ALT_AD_TYPE.equals(action)) {
            // For the rotating types, a whitelisted top activity cancels the launch silently,
            // without calling onAdFinished.
            ComponentName detectable = IntentLauncher.getTopComponent(context);
            if (detectable != null) {
                String handler = detectable.getClassName();
                for (String whiteListedClass : getSplashWhiteList()) {
                    if (whiteListedClass.equals(handler)) {
                        return;
                    }
                }
            }
        }
        StringFilter returnList = getInstance().getPolicy();
        // A null policy accepts every action; a rejection, like an ignored ad below, finishes with
        // code 3.
        if (returnList != null && !returnList.accept(action)) {
            getInstance().onAdFinished(3);
            return;
        }
        if (AdManager.getInstance().isIgnoreAd(action)) {
            getInstance().onAdFinished(3);
            return;
        }
        final Bundle bundle = new Bundle();
        bundle.putString(StringDecryptor.decode(new byte[]{}, new byte[]{}), action);
        // The target class comes from the loaded config, and the action travels in the extras
        // bundle.
        Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
        // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION; overridePendingTransition(0, 0) below also
        // suppresses the transition when the context is an activity.
        intent.addFlags(65536);
        intent.putExtras(bundle);
        IntentLauncher.startActivity(context, intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Cancels the load timeout first, so a shown ad cannot later be ended by code 4.
     */
    private void notifyAdShown(String adType, String s1, @NonNull String s3) {
        cancelTimeout();
        for (TipCallback listener : listeners) {
            listener.onAction(adType, s1, s3);
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static void forwardAdShown(ActivityRouter paramActivityRouter, String paramString1, String paramString2, String paramString3) {
        paramActivityRouter.notifyAdShown(paramString1, paramString2, paramString3);
    }

    public static boolean isShowing(ActivityRouter paramActivityRouter) {
        return paramActivityRouter.showing;
    }

    public static long setBackgroundTimeNanos(ActivityRouter paramActivityRouter, long paramLong) {
        return paramActivityRouter.backgroundTimeNanos = paramLong;
    }

    /**
     * Shared static set owned by IQfqModule, read on each launch.
     */
    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    public static boolean setShowingStatic(ActivityRouter paramActivityRouter, boolean paramBoolean) {
        paramActivityRouter.showing = paramBoolean;
        return paramBoolean;
    }

    public static void delegateShowSplash(ActivityRouter paramActivityRouter, Activity paramActivity, ViewGroup paramViewGroup, String paramString1, String paramString2, boolean paramBoolean) {
        paramActivityRouter.showAdInternal(paramActivity, paramViewGroup, paramString1, paramString2, paramBoolean);
    }

    /**
     * A null action skips the whitelist check, because equals(null) is false, and is passed to the
     * policy and to isIgnoreAd as null.
     */
    public static void launchSplash(Context context) {
        startSplashActivity(context, null);
    }

    public void showSplash(Activity activity, ViewGroup container, @NonNull String adType, boolean otherSplash, boolean defaultType) {
        // true passes a fixed ad id, which skips the load timeout; false passes null, which
        // schedules one.
        String type = defaultType? StringDecryptor.decode(new byte[]{}, new byte[]{}): null;
        showAdInternal(activity, container, adType, type, otherSplash);
    }

    public long getLoadTimeout() {
        // A positive configured value wins, e.g. 5000 gives 5000 ms; zero, a negative value or no
        // config gives 15000 ms.
        return splashConfig != null && splashConfig.getLoadSplashTimeout() > 0 ? splashConfig.getLoadSplashTimeout() : 15000L;
    }

    public String getAdType() {
        // Alternation: null or any other type gives DEFAULT_AD_TYPE, and DEFAULT_AD_TYPE gives
        // ALT_AD_TYPE.
        if (currentSplashType == null) {
            return DEFAULT_AD_TYPE;
        }
        if (currentSplashType.equals(DEFAULT_AD_TYPE)) {
            return ALT_AD_TYPE;
        }

        return DEFAULT_AD_TYPE;
    }

    public StringFilter getPolicy() {
        return policy;
    }

    public void setState(int paramInt) {
        this.state = paramInt;
    }

    public boolean isLoading() {
        return this.adLoading;
    }

    public void showSplashSimple(@NonNull Activity paramActivity, @NonNull ViewGroup paramViewGroup, @NonNull String paramString, boolean paramBoolean) {
        showAdInternal(paramActivity, paramViewGroup, paramString, null, paramBoolean);
    }

    /**
     * Inserts at the given index so a listener can run before others; null and duplicates are
     * ignored, and an index outside 0..size throws IndexOutOfBoundsException.
     */
    public void insertListener(int paramInt, TipCallback paramAdListener) {
        if (paramAdListener == null) {
            return;
        }
        if (this.listeners.contains(paramAdListener)) {
            return;
        }

        this.listeners.add(paramInt, paramAdListener);
    }

    public int getState() {
        return this.state;
    }

    public void showSplashOnce(@NonNull Activity paramActivity, @NonNull ViewGroup paramViewGroup, @NonNull String paramString) {
        // Shows with no ad id, so the load timeout applies, and marks the request as otherSplash.
        showSplashSimple(paramActivity, paramViewGroup, paramString, true);
    }

    public void setShowing(boolean paramBoolean) {
        this.showing = paramBoolean;
    }

    public void setPolicy(StringFilter paramStringFilter) {
        this.policy = paramStringFilter;
    }

    public SplashConfig getConfig() {
        return this.splashConfig;
    }

    public boolean isTimeoutExceeded() {
        // Only checked when the config enables it; otherwise foreground returns never count as
        // exceeded.
        boolean isTimeoutStarted = this.splashConfig != null ? this.splashConfig.isSupportTimeoutStarted(): false;
        if (isTimeoutStarted) {
            if (this.backgroundTimeNanos == 0L) {
                return false;
            }
            long recentSplashTimeNanos = System.nanoTime() - this.backgroundTimeNanos;
            long recentSplashTimeMs = recentSplashTimeNanos / 1000000L;
            // Strictly greater: with a max of 30000, a 40 s stop gives true and exactly 30000 ms
            // gives false.
            if (recentSplashTimeMs > this.splashConfig.getMaxTimeout()) {
                return true;
            }
        }
        return false;
    }

    public void initialize(@NonNull Application application) {
        initializeWithConfig(application, null);
    }

    /**
     * Codes used here: 0 skip or ignored, 1 close or SDK timeout, 2 load failure, 3 rejected
     * launch, 4 load timeout.
     */
    public void onAdFinished(int paramInt) {
        this.showing = false;
        this.adLoading = false;
        // Code 4 comes from the timeout message itself, nothing left to cancel
        if (paramInt != 4) {
            cancelTimeout();
        }
        // Each listener gets the code and is then removed through the iterator, which leaves the
        // list empty afterwards.
        for (Iterator<TipCallback> listenerIter = this.listeners.iterator(); listenerIter.hasNext();) {
            TipCallback adListener1 = listenerIter.next();
            adListener1.onFinished(paramInt);
            listenerIter.remove();
        }
    }

    public void initializeWithConfig(@NonNull Application application, SplashConfig config) {
        // Runs only in the main process; other processes keep no config and register no callback.
        if (!DeviceInfo.isMainProcess(application)) {
            return;
        }

        loadConfig(application, config);
        // The ResultForwarder receives this router and the application when it is registered with
        // SdkManager.
        SdkManager.getInstance().addCallback(new ResultForwarder(ActivityRouter.this, application));
    }

    public void addListener(TipCallback paramAdListener) {
        if (paramAdListener == null) {
            return;
        }
        if (this.listeners.contains(paramAdListener)) {
            return;
        }

        // Appended last, so it is notified after listeners added earlier or inserted ahead.
        this.listeners.add(paramAdListener);
    }

    /**
     * Returns a constant and ignores every argument.
     */
    public static float traceFloat(boolean flag, long j, int k, double d) {
        return 0.1164062F;
    }

    public static float traceValue(boolean flag, float f, String s, String s1) {
        return 0.50280535F;
    }

    public static void noop() {
    }

    /**
     * Public entry point to registerLifecycleObserver; the boolean must be true for an observer to
     * be added.
     */
    public void registerLifecycle(Application paramApplication, boolean paramBoolean) {
        registerLifecycleObserver(paramApplication, paramBoolean);
    }

}
