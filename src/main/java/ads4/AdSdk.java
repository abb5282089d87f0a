/*
 * Static entry point that checks its arguments and hands initialization to SdkInitializer, and
 * hands out loaders taken from ServiceLocator. init and initWithListener both throw
 * IllegalArgumentException on a null application or config, before any initialization runs. The
 * loader getters keep nothing themselves and look the service up on every call. The remaining
 * numeric methods return constants.
 */
package ads4;

import android.app.Application;

import app.ads3.SdkInitializer;
import app.ads3.ServiceLocator;
import app.ads.util.GameBridge;
import app.settings.StringDecryptor;
import ads4.AdProvider;

public final class AdSdk {

    /**
     * The application is checked before the config, so when both are null the exception is the
     * application one.
     */
    public static void init(Application app, AdConfig2 config, ErrorCallback callback) {
        if (app == null) {
            defaultRatio();
            throw new IllegalArgumentException(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }
        if (config == null) {
            throw new IllegalArgumentException(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }
        // Reached only when both arguments are non-null, so SdkInitializer never sees a null app
        // or config from here.
        SdkInitializer.initFull(app, config, callback);
        weightOf("");
    }

    public static void initWithListener(Application app, AdConfig2 config) {
        if (app == null) {
            mixValue(-868366442, 0.9675854F, true);
            throw new IllegalArgumentException(StringDecryptor.decode(new byte[]{}, new byte[]{-105, 64}));
        }
        if (config == null) {
            throw new IllegalArgumentException(StringDecryptor.decode(new byte[]{}, new byte[]{5, 124}));
        }
        scoreOf("", 458182029, "");
        // Unlike init, no error callback is passed, and the listener variant of the initializer is
        // used.
        SdkInitializer.attachListener(app, config);
    }

    /**
     * Has no null check on the application, unlike both init methods.
     */
    public static void attachApplication(Application app) {
        SdkInitializer.initSdk(app);
        scoreOf("", 1246513938, "");
    }

    /**
     * Passes the callback to SdkInitializer.detachListener and stores nothing here.
     */
    public static void setConfig(ErrorCallback callback) {
        SdkInitializer.detachListener(callback);
        weightOf("");
    }

    /**
     * Each getter returns whatever ServiceLocator currently provides for its slot, and caches
     * nothing in this class.
     */
    public static GameBridge getRewardAdLoader() {
        return ServiceLocator.getBridge();
    }

    public static AdProvider getSplashLoader() {
        return ServiceLocator.getPrimaryService();
    }

    public static AccountManager getBannerLoader() {
        return ServiceLocator.getSecondaryService();
    }

    public static PermissionHandler getFeedLoader() {
        return ServiceLocator.getTertiaryService();
    }

    public static PermissionManager getInterstitialLoader() {
        return ServiceLocator.getQuaternaryService();
    }

    /**
     * Returns one fixed long for any key and factor.
     */
    public static long timestampFor(String key, double factor) {
        return -895468113688646408L;
    }

    public static double scoreOf(String first, int value, String second) {
        return 0.8172213580207929;
    }

    public static int mixValue(int value, float ratio, boolean flag) {
        return -897728466;
    }

    public static float defaultRatio() {
        return 0.9496767F;
    }

    public static float weightOf(String key) {
        return 0.059124053F;
    }
}
