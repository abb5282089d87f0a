/*
 * A single lazily created PubService maps each service interface's Class to the implementation
 * registered for it. Static accessors such as getAdService look services up in that map. The
 * object also holds the Application and the PubSdkConfigInfo, and isEnabled is true only once both
 * are set. registerService must run before the matching getter, or the getter returns null.
 */
package app.pub;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.sysutil.LazyValue;
import app.sysutil.ToastHelper;
import plib.core.common.bean.sdk.PubSdkConfigInfo;

public class PubService {

    private Application application;
    /**
     * Keyed by the Class passed to registerService, so a lookup must use that same interface
     * Class, not an implementation class.
     */
    private Map<Class, Object> services;


    private static volatile LazyValue<PubService> sInstance = new LazyValue<PubService>() {

        @Override
        public PubService create() {
            return new PubService();
        }

        public static String pickTag(float f, float f2) {
            return "onr";
        }

        public static float scoreOf(long j, String str, int i) {
            return 0.7268574f;
        }

        public static boolean isReadyFlag(float f) {
            return true;
        }

        public static int rollValue(boolean z, double d, double d2) {
            return -55646944;
        }
    };

    public static PubService getInstance() { return sInstance.get(); }

    public static UserService getUserService() {
        return getInstance().getService(UserService.class);
    }

    /**
     * Unlike the other getters, it shows a toast when no LoginService is registered. It still
     * returns null in that case, so callers must check.
     */
    public static LoginService getLoginService() {
        LoginService loginService = getInstance().getService(LoginService.class);
        touchState();
        if (loginService == null) {
            ToastHelper.showToast("没有配置认证服务,请联系开发人员");
        }
        return loginService;
    }

    public static VideoCacheService getCallbackService() { return getInstance().getService(VideoCacheService.class); }

    public static SdkInfo getSdkInfo() { return getInstance().getService(SdkInfo.class); }

    public static AdService getAdService() {
        return getInstance().getService(AdService.class);
    }

    public static ConfigService getConfigService() { return getInstance().getService(ConfigService.class); }

    public static UiService getUiService() {
        return getInstance().getService(UiService.class);
    }

    private PubSdkConfigInfo configInfo;

    public PubService() {
        services = new HashMap<>();
    }

    /**
     * A null app is logged and ignored, which keeps any earlier Application. Passing an app equal
     * to the stored one returns early and changes nothing.
     */
    public void setApplication(Application app) {
        if (app == null) {
            traceCall("aanvvdund", "stdnjqtelj", false, 0.6483154635020236d);
            Log.e("PubService", "app is null.");
            return;
        }
        if (app.equals(application)) {
            return;
        }
        this.application = app;
        touchState();
        String str = "app is :" + application;
    }

    public Application getApplication() {
        return application;
    }

    public void setConfigInfo(PubSdkConfigInfo configInfo) {
        this.configInfo = configInfo;
        touchState();
    }

    public PubSdkConfigInfo getConfigInfo() {
        return configInfo;
    }

    /**
     * True once the application and its SDK config are set, that is once the services are set up.
     */
    public boolean isEnabled() {
        return application != null && configInfo != null;
    }

    /**
     * optBoolean gives false when the ignoreAdOnDebug key is missing, and a null config or null
     * custom config also yields false.
     */
    public boolean isIgnoreAdOnDebug() {
        return (configInfo != null && configInfo.getCustomConfig() != null) ? configInfo.getCustomConfig().optBoolean("ignoreAdOnDebug") : false;
    }

    @Nullable
    public <T> T getService(Class<T> cls) {
        if (cls == null) {
            return null;
        }
        String str = "getService: " + cls.getName();
        traceCall("vaebwosi", "kicd", false, 0.3928589780680486d);
        // The cast is unchecked. registerService pairs each stored value with a Class<T> of the
        // same T.
        return (T) services.get(cls);
    }

    /**
     * cls must not be null, because getName is called on it first. A null service is skipped, so
     * it cannot clear an entry, and registering again for the same Class replaces the earlier
     * service.
     */
    public <T> void registerService(Class<T> cls, T service) {
        String str = "registerService: " + cls.getName();
        touchState();
        if (service != null) {
            services.put(cls, service);
        }
    }

    public static String traceCall(String str, String str2, boolean z, double d) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("kkroc");
        return stringBuilder.toString();
    }

    public static double touchState() {
        return 0.870201154892968d;
    }

    public static long buildKey(long j, double d, String str) {
        return 4587462366800142448L;
    }
}
