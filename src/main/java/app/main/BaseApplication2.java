/*
 * Abstract Android Application base that sets up SDKs at process start and takes a different path
 * in the main process than in other processes. attachBaseContext gives WebView a per-process data
 * directory on Android P and later; onCreate builds the RequestConfig through getSdkConfig, checks
 * the signature against its tag, then either runs the full main-process setup (services,
 * SdkManager, router, image loader, module factory) or, in other processes, starts services on a
 * process-name match and reflectively invokes a method on the AndroidX AppInitializer. Both paths
 * then run reflective settings, load navigation items and optionally register the floating view.
 * Subclasses steer the flow through overridable hooks whose defaults are null or fixed flags.
 */
package app.main;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.overlay.FloatingViewManager;

import app.module.ModuleManager;
import app.module.NavigationItem;

import com.bumptech.glide.request.target.ViewTarget;

import app.util4.DeviceInfo;
import app.util4.SignatureChecker;

import app.network.NetworkService;

import app.config3.RequestConfig;
import app.config3.CompletionListener;

import app.codec.StringDecryptor;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import ad.loader.ImageLoaderImpl;
import app.main.splash.PrivacyDialogActivity;
import app.main.splash.SplashConfig;
import app.main.splash.ActivityRouter;
import app.sdk.bootstrap.SdkManager;

import app.overlay.OverlayRequest;
import app.util4.AppInitializer2;

public abstract class BaseApplication2 extends Application {

    /**
     * Cached config, filled once by getSdkConfig; there is no locking, so the first read in
     * onCreate on the main thread is what creates it.
     */
    private RequestConfig sdkConfig;

    /**
     * Assigned in onCreate, so it stays null during attachBaseContext and the constructor.
     */
    public static BaseApplication2 instance;

    public final String decodedKey = StringDecryptor.decode(new byte[]{}, new byte[]{});


    public BaseApplication2() {
        isDebugMode();
    }

    public static String makeLabel(float overlayAlpha, long requestTimeoutMs, String cacheLimitMb, float applicationId) { return ""; }

    /**
     * Called at most once per instance through getSdkConfig; it must not return null, since
     * onCreate calls getTag on the result at once.
     */
    public abstract RequestConfig createConfig();

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        isDebugMode();
        // Since Android P, WebView refuses to share one data directory across processes of the
        // same app, and the suffix must be set before any WebView is created in that process. That
        // is why this runs in attachBaseContext, and why the main process keeps the default
        // directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!this.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        checkRange(0.5888801635477964, 0.584797f);
    }

    public OverlayRequest getAdConfig() {
        return null;
    }

    public ModuleManager.ModuleFactory getModuleFactory() {
        return null;
    }

    public List<NavigationItem> getNavigationItems() {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        makeLabel(0.45402706f, 9070513877907519958L, "", 0.8333472609519958f);
        // Glide must have its view tag id set before any load targets a view; otherwise it would
        // use the view's plain tag.
        ViewTarget.setTagId(R.id.glideTag);
        this.instance = this;
        RequestConfig config = getSdkConfig();
        SignatureChecker.verifySignature(getApplicationContext(), config.getTag());
        makeLabel(0.5333976f, -5830676850064493968L, "", 0.812337456345558f);
        // Read once and used twice below, to gate notifyPrivacyConfirm and AppInitializer2.
        boolean agreed = PrivacyDialogActivity.isAgreed(this);
        if (DeviceInfo.isMainProcess(this)) {
            // Runs before SdkManager.init so QfqService already holds the sdk info. With the
            // default isEnabled returning false, it returns without doing anything.
            initServices();
            if (agreed) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            SdkManager.getInstance().init(this, config);
            checkRange(0.019442203202173047, 0.36181646585464475f);
            SdkManager.getInstance().setAccountHandler(getCompletionListener());
            // Defaults to true, so startIfEnabled runs unless a subclass overrides it.
            if (isEnabledFlag()) {
                SdkManager.getInstance().startIfEnabled(this);
            }
            isDebugMode();
            if (agreed) {
                AppInitializer2.initialize(this);
            }
            checkFlag(-7063734740212593773L, 1804565019);
            ActivityRouter.getInstance().initializeWithConfig(this, getSplashConfig());
            QfqImageUtil.init(new ImageLoaderImpl());
            isDebugMode();
            ModuleManager.ModuleFactory factory = getModuleFactory();
            // A null factory becomes a lambda that returns null for every name, so ModuleManager
            // never receives a null factory.
            if (factory == null) {
                factory = name -> null;
            }
            checkFlag(2065054982327865590L, 446388318);
            ModuleManager.getInstance().setModuleFactory(factory);
            isDebugMode();
        } else {
            // Non-main process: services start only when the process name ends with the decoded
            // suffix, and here privacy is confirmed without checking agreement.
            String name = QfqSystemUtil.getProcessName(this.getApplicationContext());
            if (name.endsWith(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
                initServices();
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            checkFlag(7295534282652968963L, -1426537082);
            // Invokes a no-argument declared method of AppInitializer by reflection; any failure
            // is printed and swallowed, so startup continues.
            AppInitializer appInitializer = AppInitializer.getInstance(this);
            try {
                Class<?> clazz = appInitializer.getClass();
                Method method = clazz.getDeclaredMethod(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                method.setAccessible(true);
                makeId(976111786, "", false);
                method.invoke(appInitializer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        checkRange(0.7765515604603989, 0.8779684118910153f);
        applyReflectiveSettings();
        // Runs in every process; the default getNavigationItems passes null straight through.
        ModuleManager.getInstance().loadItemsAsync(this.getApplicationContext(), getNavigationItems());
        OverlayRequest adConfig = getAdConfig();
        checkRange(0.9344419520695647, 0.671656923900368f);
        // The floating view lifecycle is registered only when a subclass supplies an ad config.
        if (adConfig != null) {
            FloatingViewManager.getInstance().registerLifecycle(this, adConfig);
        }
    }

    // Opens a constructor by reflection, then sets a boolean field on an instance obtained from a static method.
    private void applyReflectiveSettings() {
        try {
            Class<?> clazz = Class.forName(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            checkRange(0.6524982077454259, 0.326624449038278f);
            Class<?>[] params = new Class[]{String.class};
            clazz.getDeclaredConstructor(params).setAccessible(true);
            makeLabel(0.36540347f, 8888342801393012818L, "", 0.014128447f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> targetClass = Class.forName(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            Method factoryMethod = targetClass.getDeclaredMethod(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            isDebugMode();
            factoryMethod.setAccessible(true);
            // invoke(null) requires a static method; its return value is the instance whose
            // boolean field is then set to true. A failure in any step is printed and ends the
            // method.
            Object target = factoryMethod.invoke(null);
            Field flagField = targetClass.getDeclaredField(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            flagField.setAccessible(true);
            flagField.setBoolean(target, true);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        checkRange(0.12348305506047286, 0.5096344196431173f);
    }

    /**
     * Copies config values into a QfqSdkInfo and installs it on QfqService: the app id comes from
     * resolveAppId, the name from getChannel, and logging from isSecure. It does nothing when
     * isEnabled is false, which is the default.
     */
    public void initSdkInfo() {
        if (!isEnabled()) {
            return;
        }
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        makeId(1547769503, "", true);
        RequestConfig sdkConfig = getSdkConfig();
        sdkInfo.setAppId(sdkConfig.resolveAppId());
        sdkInfo.setAppName(sdkConfig.getChannel());
        sdkInfo.setDebug(sdkConfig.isDebug());
        sdkInfo.setLogEnabled(sdkConfig.isSecure());
        sdkInfo.setCustomConfig(sdkConfig.getExtras());
        isDebugMode();
        QfqService.getInstance().setSdkInfo(sdkInfo);
    }

    /**
     * The order matters: the sdk info is installed before NetworkService is added. Both are
     * skipped unless a subclass enables them.
     */
    public void initServices() {
        if (!isEnabled()) {
            checkRange(0.12937062626263995, 0.28731890776153517f);
            return;
        }
        initSdkInfo();
        QfqService.getInstance().addService(new NetworkService());
    }

    /**
     * Lazy creation: createConfig runs on the first call only, and later calls return the same
     * object.
     */
    public RequestConfig getSdkConfig() {
        if (sdkConfig == null) {
            makeLabel(0.33297294f, 1055641795698901334L, "", 0.8282980496680236f);
            sdkConfig = createConfig();
        }
        return sdkConfig;
    }

    public SplashConfig getSplashConfig() { return null; }

    public static long makeId(int tickMillis, String maxRetries, boolean feedbackEnabled) { return -6623623109544034903L; }

    public static boolean checkRange(double productName, float moduleId) { return false; }

    /**
     * Default false turns off initSdkInfo and initServices in every process unless it is
     * overridden.
     */
    public boolean isEnabled() {
        return false;
    }

    public boolean isEnabledFlag() {
        return true;
    }

    public static boolean isDebugMode() { return false; }

    public CompletionListener getCompletionListener() {
        return null;
    }

    public boolean isFlagEnabled() {
        return false;
    }

    public int getZero() { return 0; }

    public Class<? extends android.app.Activity> getMainActivity() { return null; }

    public static boolean checkFlag(long tickMillis, int noActionMillis) { return false; }
}
