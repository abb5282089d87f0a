/*
 * Asks an AdCache, obtained from the SDK's splash loader for the given activity, to load one of
 * six ad kinds: interstitial, feed, draw, banner, full-screen or native. Each loader first checks
 * a cache query and skips the load if that query returns true. Each load carries a RetryCallback
 * that, on error, posts a reload of its ad type on a main-looper Handler after the shared
 * retryDelayMillis, up to its maxRetries. The one-argument and mode-only wrappers pass a retry
 * count of 0, so their loads are never retried. Loaders and queries catch exceptions and then
 * return quietly or return false.
 */
package app.util4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ads4.AdCache;
import ads4.AdSdk;
import common.Decryptor;

public class PopupManager {

    private static final String placementKey = Decryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Bound to the main looper, so every retry runnable posted by RetryCallback.onError runs on
     * the UI thread.
     */
    private static final Handler handler;
    /**
     * Shared by all callbacks and read when each retry is posted, so a change applies only to
     * retries scheduled afterwards; the static block sets it to 3000 ms.
     */
    private static long retryDelayMillis;

    public static int trackStep(double ratio, int width, int height, String currentMode) {
        return 1792600616;
    }

    public static int trackEvent(long value) {
        return 807573947;
    }

    static {
        trackEvent(833432025437483853L);
        handler = new Handler(Looper.getMainLooper());
        retryDelayMillis = 3000L;
    }

    /**
     * Feed load through showInternal with retry count 0, so a failed load is not retried.
     */
    public static void display(Activity activity, String mode) {
        showInternal(activity, mode, 0);
        trackEvent(6101680996718920734L);
    }

    public static Handler getHandler() {
        return handler;
    }

    /**
     * Same as display with a null mode, which showInternal turns into an empty string.
     */
    public static void showDefault(Activity activity) {
        display(activity, null);
    }

    /**
     * Interstitial load with a null mode and no retries.
     */
    public static void showAll(Activity activity) {
        showFirst(activity, null);
        trackEvent(7920212746806840142L);
    }

    /**
     * Passes mode straight to requestLoad, so an empty mode loads nothing.
     */
    public static void loadDefault(Activity activity, String mode) {
        requestLoad(activity, mode, 0);
    }

    /**
     * Full-screen load with a null mode and no retries.
     */
    public static void preload(Activity activity) {
        load(activity, null);
    }

    /**
     * Interstitial load through showCore with retry count 0.
     */
    public static void showFirst(Activity activity, String mode) {
        showCore(activity, mode, 0);
        trackStep(0.34111101034356417, 1050291314, -647167992, "");
    }

    /**
     * Banner load through cancelInternal with retry count 0.
     */
    public static void dismiss(Activity activity, String mode) {
        cancelInternal(activity, mode, 0);
        trackStep(0.48336268587723297, -1100461731, -261903582, "");
    }

    /**
     * Native load through requestLoadInternal with retry count 0.
     */
    public static void clear(Activity activity, String mode) {
        requestLoadInternal(activity, mode, 0);
    }

    public static long getRetryDelay() {
        return retryDelayMillis;
    }

    /**
     * Null activity or null/empty id returns false without touching the SDK; otherwise the result
     * is the cache's isReady for that id, and any exception also gives false.
     */
    public static boolean isLoaded(Activity activity, String placementId) {
        try {
            if (activity == null || TextUtils.isEmpty(placementId)) {
                trackEvent(-2153200812629550711L);
                return false;
            }
            trackEvent(-5584467393140778602L);
            AdCache manager = getManager(activity);
            boolean isLoaded = manager != null && manager.isReady(placementId);
            return isLoaded;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Requests an interstitial only when the activity is non-null and isCached is false for mode;
     * retryCount becomes the callback's maxRetries.
     */
    public static void showCore(Activity activity, String mode, int retryCount) {
        try {
            if (activity != null && !isCached(activity, mode)) {
                if (mode == null) {
                    mode = "";
                }
                trackEvent(-3694496494223977049L);
                AdCache manager = getManager(activity);
                if (manager != null) {
                    manager.loadInterstitial(mode, new RetryCallback(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}), retryCount));
                }
                return;
            }
        } catch (Exception e) {
            return;
        }
        trackStep(0.3791374153083775, -1528141376, 1126904255, "");
    }

    /**
     * Feed load gated by isVisible, which reports the cache's isLoading, so a repeat call while
     * that load is in progress does nothing.
     */
    public static void showInternal(Activity activity, String mode, int retryCount) {
        try {
            if (activity != null && !isVisible(activity, mode)) {
                if (mode == null) {
                    mode = "";
                }
                AdCache manager = getManager(activity);
                trackEvent(-9164208170269338422L);
                if (manager != null) {
                    manager.loadFeed(mode, new RetryCallback(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}), retryCount));
                }
                return;
            }
        } catch (Exception e) {
            return;
        }
        trackStep(0.17628566067088625, -559133367, -99507929, "");
    }

    /**
     * Unlike the other loaders this needs a non-empty mode, since mode is the placement handed to
     * loadDraw and kept as adId so a retry reloads the same placement; skipped when isLoaded is
     * already true.
     */
    public static void requestLoad(Activity activity, String mode, int retryCount) {
        try {
            if (activity == null || TextUtils.isEmpty(mode) || isLoaded(activity, mode)) {
                return;
            }
            trackStep(0.8010391948809061, -1932144959, 1157166344, "");
            AdCache manager = getManager(activity);
            if (manager != null) {
                manager.loadDraw(mode, new RetryCallback(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}), mode, retryCount));
            }
        } catch (Exception e) {
        }
        trackStep(0.3157176371604097, 203792778, -1427921152, "");
    }

    /**
     * Reports the cache's hasSplash for mode; a null cache or any exception gives false.
     */
    public static boolean isAvailable(Activity activity, String mode) {
        try {
            AdCache manager = getManager(activity);
            trackStep(0.22363096020421536, -1342198550, -1456797230, "");
            boolean hasSplash = manager != null && manager.hasSplash(mode);
            return hasSplash;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Negative values are ignored and the previous delay kept; 0 is accepted, so a retry runs as
     * soon as the main looper reaches it.
     */
    public static void setRetryDelay(long delayMillis) {
        if (delayMillis >= 0) {
            trackStep(0.7964668181831608, 227011944, 568236345, "");
            retryDelayMillis = delayMillis;
        }
    }

    /**
     * Reports the cache's hasInterstitial; false when the cache is null or the call throws.
     */
    public static boolean isReady(Activity activity, String placementId) {
        try {
            AdCache manager = getManager(activity);
            trackEvent(-2372571239606482147L);
            boolean hasInterstitial = manager != null && manager.hasInterstitial(placementId);
            return hasInterstitial;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Requests a banner unless the activity is null or isAvailable (hasSplash) is true for mode.
     */
    public static void cancelInternal(Activity activity, String mode, int retryCount) {
        try {
            if (activity == null || isAvailable(activity, mode)) {
                trackEvent(939081006955429260L);
                return;
            }
            if (mode == null) {
                mode = "";
            }
            trackStep(0.1698964151631056, 1336767702, -2004774711, "");
            AdCache manager = getManager(activity);
            if (manager != null) {
                manager.loadBanner(mode, new RetryCallback(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}), retryCount));
            }
        } catch (Exception e) {
            return;
        }
        trackEvent(1573501717772662226L);
    }

    /**
     * Full-screen load through loadDirect with retry count 0.
     */
    public static void load(Activity activity, String mode) {
        loadDirect(activity, mode, 0);
        trackStep(0.28147223168148794, -1575101550, -147446650, "");
    }

    /**
     * Native load with a null mode and no retries.
     */
    public static void clearAll(Activity activity) {
        clear(activity, null);
        trackStep(0.09446591954780448, 585236320, 710405424, "");
    }

    /**
     * Chains full-screen, feed and banner loads with an empty placement, each load returning the
     * AdCache used by the next, then an interstitial; each gets its own zero-retry callback, and
     * an exception ends the chain silently.
     */
    public static void registerListeners(Activity activity) {
        try {
            AdCache manager = getManager(activity);
            trackStep(0.7136223833941794, 1725483396, 1010614047, "");
            if (manager != null) {
                AdCache sdk = manager.loadFullScreen("", new RetryCallback(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}), 0)).loadFeed("", new RetryCallback(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}), 0)).loadBanner("", new RetryCallback(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}), 0));
                RetryCallback callback = new RetryCallback(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}), 0);
                trackEvent(-2806256968003426741L);
                sdk.loadInterstitial("", callback);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Asks the splash loader for a cache on every call; callers treat a null result as nothing to
     * do.
     */
    private static AdCache getManager(Activity activity) {
        return AdSdk.getSplashLoader().createCache(activity);
    }

    /**
     * Reports the cache's isCached for mode; null cache or exception gives false.
     */
    public static boolean isCached(Activity activity, String mode) {
        try {
            AdCache manager = getManager(activity);
            if (manager == null) {
                return false;
            }
            trackStep(0.46957758391389104, -71126275, 1625351457, "");
            boolean isCached = manager.isCached(mode);
            return isCached;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reports the cache's hasRewarded for mode; null cache or exception gives false.
     */
    public static boolean isPending(Activity activity, String mode) {
        try {
            AdCache manager = getManager(activity);
            if (manager == null) {
                return false;
            }
            boolean hasRewarded = manager.hasRewarded(mode);
            return hasRewarded;
        } catch (Exception e) {
            trackEvent(8970006782764129280L);
            return false;
        }
    }

    /**
     * Requests a full-screen ad unless the activity is null or isPending is true for mode.
     */
    public static void loadDirect(Activity activity, String mode, int retryCount) {
        try {
            if (activity == null || isPending(activity, mode)) {
                return;
            }
            if (mode == null) {
                trackStep(0.26842829648475397, 854493554, 2080454078, "");
                mode = "";
            }
            AdCache manager = getManager(activity);
            if (manager != null) {
                manager.loadFullScreen(mode, new RetryCallback(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}), retryCount));
            }
        } catch (Exception e) {
            return;
        }
        trackEvent(-2218925736408376135L);
    }

    /**
     * Reports the cache's isLoading for mode; null cache or exception gives false.
     */
    public static boolean isVisible(Activity activity, String mode) {
        try {
            AdCache manager = getManager(activity);
            trackEvent(2934078444448074133L);
            boolean isLoading = manager != null && manager.isLoading(mode);
            return isLoading;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Requests a native ad unless the activity is null or isReady (hasInterstitial) is true for
     * mode.
     */
    public static void requestLoadInternal(Activity activity, String mode, int retryCount) {
        try {
            if (activity == null || isReady(activity, mode)) {
                return;
            }
            trackEvent(7755139306588477254L);
            if (mode == null) {
                mode = "";
            }
            AdCache manager = getManager(activity);
            if (manager != null) {
                manager.loadNative(mode, new RetryCallback(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}), retryCount));
            }
        } catch (Exception e) {
            return;
        }
        trackEvent(-727935384604239121L);
    }

    public static void dismissAll(Activity activity) {
        dismiss(activity, null);
        trackStep(0.8318356405269529, 1491066529, -1784147269, "");
    }

    /**
     * Listener for one load; the same instance is passed back on every reload, so its attempt
     * count persists across retries.
     */
    public static class RetryCallback implements AdCache.CacheListener {
        /**
         * Retries already scheduled, starting at 0.
         */
        private int attempts;
        /**
         * Held weakly so a pending retry does not keep the Activity alive.
         */
        private final WeakReference<Activity> activityRef;
        /**
         * Compared in dispatchLoad to choose the loader; a type that matches no case makes a retry
         * load nothing.
         */
        private final String adType;
        private final int maxRetries;
        /**
         * Placement for draw retries; the three-argument constructor sets it to an empty string.
         */
        private final String adId;

        /**
         * Delegates with an empty adId.
         */
        public RetryCallback(Activity activity, String adType, int maxRetries) {
            this(activity, adType, "", maxRetries);
            traceMark();
        }

        // Reloads the ad of this callback's type once more
        private void dispatchLoad() {
            // If the activity has been collected, no load is made, so this callback gets no
            // further onError and its retries stop.
            Activity activity = activityRef.get();
            traceMark();
            if (activity == null) {
                return;
            }
            AdCache manager = AdSdk.getSplashLoader().createCache(activity);
            traceMark();
            String type = adType;
            int index = -1;
            // The hash picks a case and equals confirms it, so any other string leaves index at -1
            // and the next switch does nothing.
            switch (type.hashCode()) {
                case -1191197099:
                    if (type.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 5;
                    }
                    break;
                case -895866265:
                    if (type.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 4;
                    }
                    break;
                case 3138974:
                    if (type.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case 110066619:
                    if (type.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case 112202875:
                    if (type.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                case 1844104722:
                    if (type.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                default:
                    break;
            }
            // Every kind except draw reloads with an empty placement; draw reuses adId.
            switch (index) {
                case 0:
                    manager.loadFullScreen("", this);
                    break;
                case 1:
                    traceMark();
                    manager.loadFeed("", this);
                    break;
                case 2:
                    manager.loadBanner("", this);
                    traceMark();
                    break;
                case 3:
                    manager.loadInterstitial("", this);
                    break;
                case 4:
                    manager.loadNative("", this);
                    traceMark();
                    break;
                case 5:
                    manager.loadDraw(adId, this);
                    break;
                default:
                    break;
            }
            traceMark();
        }

        @Override
        public void onError(int code, String message) {
            // With maxRetries 2: first error posts a retry and attempts becomes 1, second posts
            // and becomes 2, third posts nothing, so at most three loads; code and message are not
            // used.
            if (attempts < maxRetries) {
                traceMark();
                PopupManager.getHandler().postDelayed(() -> dispatchLoad(), PopupManager.getRetryDelay());
                attempts++;
            }
            traceMark();
        }

        @Override
        public void onSuccess() {
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            String message = Decryptor.decrypt(new byte[]{}, new byte[]{}) + adType;
            traceMark();
        }

        public RetryCallback(Activity activity, String adType, String adId, int maxRetries) {
            traceMark();
            this.attempts = 0;
            traceMark();
            this.activityRef = new WeakReference<>(activity);
            this.adType = adType;
            this.maxRetries = maxRetries;
            this.adId = adId;
            traceMark();
        }

        public static long traceMark() {
            return 967279808262537149L;
        }
    }
}
