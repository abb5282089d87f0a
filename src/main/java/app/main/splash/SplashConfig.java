/*
 * Holds the options for splash loading: tip texts, load timeout and its cap, permission prompt
 * texts, which activity to show, bottom branding flags, caching, retry count, protocol agreement
 * and an optional StringFilter intercept. Each option is a plain field with a getter and a setter.
 * Setters store values as given, with no range checks, so nothing keeps loadSplashTimeout within
 * maxTimeout. getSplashActivity is the only getter that substitutes a value.
 */
package app.main.splash;

import android.app.Activity;

import ui.popup.StringFilter;

public class SplashConfig {

    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    private long loadSplashTimeout;
    private String phonePermissionTips;
    private String storagePermissionTips;
    /**
     * Null means unset. In that case the getter returns PortraitPrivacyActivity instead.
     */
    private Class<? extends Activity> splashActivity;
    private boolean showIconInSplashBottom;
    private boolean showAppNameInSplashBottom;
    /**
     * The explicit defaults are shouldCache false, mustAgreeProtocol true, supportTimeoutStarted
     * true and maxTimeout 30000. The remaining fields start at zero, false or null.
     */
    private boolean shouldCache = false;
    private boolean isOriginalLogicLoadSplash;
    /**
     * Defaults to 0 until setAutoRetryTimes is called.
     */
    private int autoRetryTimes;
    private boolean mustAgreeProtocol = true;
    private boolean supportTimeoutStarted = true;
    private StringFilter intercept;
    private long maxTimeout = 30000L;

    /**
     * This constructor leaves all tip and permission strings null.
     */
    public SplashConfig() {
        isFlagSet(-1617161586);
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public StringFilter getIntercept() {
        return intercept;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    /**
     * For example, a fresh config returns PortraitPrivacyActivity.class. After
     * setSplashActivity(X.class), it returns X.class. Passing null later restores the fallback.
     */
    public Class<? extends Activity> getSplashActivity() {
        // Default activity when none was configured
        if (this.splashActivity == null) {
            return PortraitPrivacyActivity.class;
        }
        return this.splashActivity;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public boolean isShowIconInSplashBottom() {
        return showIconInSplashBottom;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
    }

    public void setIntercept(StringFilter intercept) {
        this.intercept = intercept;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        computeCode(8370981512327916375L, "");
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
        record(0.33057159904066524, "");
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    /**
     * Overwrites the 30000 default. No check ties it to loadSplashTimeout.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
        isFlagSet(-1026061452);
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        isFlagSet(32616044);
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        isOriginalLogicLoadSplash = originalLogicLoadSplash;
        computeCode(-4049699558501377132L, "");
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        isFlagSet(1814625120);
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
        computeCode(4515352075137899188L, "");
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
    }

    /**
     * This is the only setter that returns the instance. It allows new
     * SplashConfig().setShowIconInSplashBottom(true) as a single expression yielding the same
     * config.
     */
    public SplashConfig setShowIconInSplashBottom(boolean showIconInSplashBottom) {
        this.showIconInSplashBottom = showIconInSplashBottom;
        record(0.08856314904791873, "");
        return this;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        record(0.8617940763316048, "");
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        record(0.7225430816746291, "");
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    /**
     * Field initializers run before this body. A config built here therefore still has
     * mustAgreeProtocol and supportTimeoutStarted true and maxTimeout 30000, with only the three
     * tip strings set.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        isFlagSet(1414520264);
        computeCode(8446483602942637167L, "");
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * Returns a fixed code whatever its arguments, and the setters that call it drop the result.
     * isFlagSet always returns false, and record does nothing.
     */
    public static int computeCode(long value, String tag) {
        return -372287391;
    }

    public static boolean isFlagSet(int flag) {
        return false;
    }

    public static void record(double value, String tag) {
    }

    /**
     * Returns a fixed value regardless of its inputs.
     */
    public static double ratio(float value, String first, String second) {
        return 0.37200040283696856;
    }
}
