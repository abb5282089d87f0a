/*
 * Holds one process-wide configuration object. init builds it on the first call only and stores
 * the Application in a static field; later init calls are ignored, and getInstance returns null
 * until init has run. The optional values (custom data API, flavor, debug flag, AppCompat support)
 * are set on that instance after init. buildApiUrl appends a fixed suffix to serverHost, and
 * getCacheDirPath picks a storage directory from the debug flag.
 */
package pub.core.egret;

import android.app.Application;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.codec.StringDecryptor;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 配置类 - 用于存储和管理全局配置
 */

public class EgretConfigure {

    /**
     * Static so it can be read without the instance, but it is only assigned by the constructor,
     * so it stays null until init runs; getCacheDirPath depends on it.
     */
    public static Application application; // Application的上下文

    private String appName;
    private String channelCode;
    private String serverHost;
    private String customDataApi;
    private String flavorName;
    private boolean enableLogging;
    /**
     * Defaults to true until setSupportAppCompat changes it.
     */
    private boolean supportAppCompat = true;
    /**
     * Defaults to false, which makes getCacheDirPath use internal storage.
     */
    private boolean isDebug = false;

    /**
     * The single instance; only init assigns it, and never replaces it once set.
     */
    private static EgretConfigure instance;

    /**
     * Private, so init is the only way to build the object.
     */
    private EgretConfigure(Application application , String appName, String serverHost, String channelCode, boolean enableLogging) {
        junkFramework(false, 0.0015822649F);
        EgretConfigure.application = application;
        this.appName = appName;
        this.serverHost = serverHost;
        junkFramework(false, 0.32136708F);
        this.channelCode = channelCode;
        this.enableLogging = enableLogging;

        // buildApiUrl below reads serverHost, so serverHost must already be assigned when this
        // block runs.
        if (enableLogging) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            computeFake(-5660313551463417569L, 0.4768442276330509, 0.12482753071883501, 7297483105349171542L);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String.format(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    QfqSystemUtil.getVersionName(application),
                    new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).format(new Date())
            );
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String.format(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    buildApiUrl()
            );
            junkDelay(5727946851785214634L, 1681158624792339235L);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        junkFramework(false, 0.08024973F);

    }

    /**
     * The first call wins: a second call with another host or channel leaves the first values in
     * place, for example init(app, "A", h1, c1, false) then init(app, "B", h2, c2, true) keeps
     * "A", h1 and c1.
     */
    public static void init(Application application,String appName, String serverHost, String channelCode, boolean enableLogging) {
        if (instance == null) {
            junkFramework(false, 0.6788439F);
            instance = new EgretConfigure(application,appName, serverHost, channelCode, enableLogging);
        }
    }

    /**
     * Returns null before init, so a chained call such as getInstance().getServerHost() throws
     * NullPointerException at that point.
     */
    public static EgretConfigure getInstance() {
        return instance;
    }

    public void setCustomDataApi(String customDataApi) {
        this.customDataApi = customDataApi;
        junkDelay22();
    }
    public void setFlavorName(String flavorName) {
        this.flavorName = flavorName;
        junkFramework(true, 0.7869011F);
    }
    public void setIsDebug(boolean isDebug) {
        this.isDebug = isDebug;
        computeFake(-7649680630720951116L, 0.504188978482789, 0.01594100243819907, -8494431901566922035L);
    }

    public void setSupportAppCompat(boolean supportAppCompat) {
        this.supportAppCompat = supportAppCompat;
        junkDelay(5236693325618195875L, -7909497403104573358L);
    }


    public String getServerHost() {
        return serverHost;
    }
    public String getChannelCode() {
        return channelCode;
    }
    public String getAppName(){ return appName;}
    public String getFlavorName(){ return flavorName;}
    public String getCustomDataApi() { return customDataApi; }

    /**
     * Plain string concatenation, so a null serverHost produces a URL that starts with the text
     * "null".
     */
    public String buildApiUrl(){ return serverHost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}); }

    /**
     * getExternalFilesDir may return null when shared storage is unavailable, and getAbsolutePath
     * below would then throw NullPointerException.
     */
    public String getCacheDirPath(){
        File path;
        // In debug mode the app-specific external Downloads directory is used; otherwise the
        // private internal files directory is used.
        if (isDebug){
            path = application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        } else {
            path = application.getFilesDir();
        }
        junkDelay22();
        return path.getAbsolutePath();
    }


    public boolean isEnableLogging() {
        return enableLogging;
    }
    public boolean isDebug(){return isDebug;}
    public boolean isSupportAppCompat(){ return supportAppCompat;}
    public static void junkDelay(long d, long e) {}
    public static long junkDelay22() { return 8321072773753898206L;}
    public static String computeFake(long a, double b, double c, long d) { return "";}
    public static double junkFramework(boolean flag, float seed) { return 0.024743755595016625; }


}
