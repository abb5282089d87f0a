package app.ads3;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import ads4.AdConfig2;
import ads4.ErrorCallback;

import ads.sdkinit.AdSdkManager;

/**
 * Start of the reward SDK behind AdSdk. The app hands it its config before the user has agreed to the
 * privacy terms (attachListener) and starts it once they have (initFull, or detachListener with the config
 * kept); the start is reported to the callback on the main thread.
 */
public class SdkInitializer {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Hands the application and the config to the SDK for a later start.
     */
    public static void attachListener(Application app, AdConfig2 adConfig) {
        AdSdkManager.getInstance().attach(app, adConfig);
    }

    public static void initFull(Application app, AdConfig2 adConfig, ErrorCallback callback) {
        attachListener(app, adConfig);
        start(callback);
    }

    /**
     * Starts with the config attachListener kept.
     */
    public static void detachListener(ErrorCallback callback) {
        start(callback);
    }

    /**
     * Hands over the application once the user has agreed to the privacy terms.
     */
    public static void initSdk(Application app) {
        AdSdkManager.getInstance().attach(app, null);
    }

    private static void start(ErrorCallback callback) {
        AdSdkManager.getInstance().setStarted(true);
        mainHandler.post(callback::onSuccess);
    }
}
