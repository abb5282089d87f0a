/*
 * Answers SDK information queries by delegating each one to a static or singleton lookup in
 * AdHelper, FeatureFlags, AdSelector, SdkManager or AdSdkManager. It holds no fields, so every
 * call reads current values from those sources. Several results come from helpers whose names
 * differ from the interface method, so callers get whatever the delegate returns. getVersion
 * always returns null, and getStartTime falls back to 0.
 */
package app.network.request;

import ads.sdkinit.AdSdkManager;

import app.pub.ResourceUtils;
import app.pub.SdkInfo;

import app.util4.FeatureFlags;

import app.device2.AdSelector;

import app.ads.util.AdHelper;

import app.sdk.bootstrap.SdkManager;

public class SdkInfoProvider implements SdkInfo {
    @Override
    public String getDeviceId() {
        // The device id reported here is AdHelper's position-type text.
        return AdHelper.getPositionTypeText();
    }

    @Override
    public String getSdkVersion() {
        // The SDK version reported here is the value of AdHelper.getDeviceId.
        return AdHelper.getDeviceId();
    }

    @Override
    public boolean isDebug() {
        // Debug mode is read from the silent-mode feature flag.
        return FeatureFlags.isSilentMode();
    }

    @Override
    public String getChannel(String defaultValue) {
        return AdHelper.resolveChannel(defaultValue);
    }

    @Override
    public String getKey() {
        // The key is the app id from the bootstrap SDK config, so it depends on SdkManager already
        // holding a config.
        return SdkManager.getInstance().getSdkConfig().getAppId();
    }

    @Override
    public String resolveAlias(String alias) {
        // Aliases are resolved by passing them through AdHelper.encodeData.
        return AdHelper.encodeData(alias);
    }

    @Override
    public String mapValue(String code) {
        // Codes are mapped to platform ids by AdSelector.
        return AdSelector.getPlatformId(code);
    }

    @Override
    public String getBuildTag() {
        // The build tag is AdHelper's config JSON string.
        return AdHelper.getConfigJson();
    }

    @Override
    public int getRetryCount() {
        // The retry count is the registered-days value from AdHelper.
        return AdHelper.getRegisterDays();
    }

    @Override
    public String getVersion() {
        // No version is provided by this class.
        return null;
    }

    @Override
    public int getCodeFor(int code) {
        return AdHelper.mapValue(code);
    }

    @Override
    public String getRegion() {
        // The region reported here is AdHelper's version name.
        return AdHelper.getVersionName();
    }

    @Override
    public boolean isOnline() {
        return AdHelper.isEnabled();
    }

    @Override
    public boolean isLoggedIn() {
        return SdkManager.getInstance().isLoggedInState();
    }

    @Override
    public boolean isRegistered() {
        // Registration is read from the SDK config's enabled flag.
        return SdkManager.getInstance().getSdkConfig().isEnabled();
    }

    /**
     * Returns the ad config's register time when an ad config exists, and 0 before one is
     * available, so callers can treat 0 as no start time.
     */
    @Override
    public long getStartTime() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            computeRatio(false, true);
            return AdSdkManager.getInstance().getAdConfig().getRegister_time();
        }
        return 0;
    }

    public static int hashKey(String appName, String channelId) {
        return 2035806348;
    }

    public static float scaleFactor(float magnitude) {
        return 0.88916427F;
    }

    public static float computeRatio(boolean reverse, boolean clamp) {
        return 0.7160232F;
    }

    public static String formatTimestamp(double divisor, boolean addPrefix, long modulo, boolean applyMask) {
        return "";
    }

    @Override
    public String getName() {
        return ResourceUtils.getClassName(this);
    }
}
