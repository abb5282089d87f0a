package ads.sdkinit;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import ad.reward.model.AdConfigResponse;
import ad.reward.model.AdRewardConfig;
import ad.reward.model.SplashConfig;
import ad.reward.model.UserBean;

import ads4.AdConfig2;

import app.device2.DeviceUtils2;
import app.device2.PackageInfoUtil;

/**
 * State of the reward SDK: the app's SDK config (ads4.AdConfig2, handed over by SdkInitializer), the
 * signed-in user (set by the account manager), the ad config from the SDK's server (set by
 * PermissionManager) and the platform that last served each ad type.
 * The SDK config carries: title = app version tag, slotId = channel, subtitle = market channel,
 * imageUrl = the app's fixed source tag, landingUrl = package, adUnitId = app id, showing = debug
 * (the test channel), muted = ads enabled, mediaInfo / targeting = locally configured ad ids,
 * clickUrl = the extra param.
 */
public class AdSdkManager {
    private static volatile AdSdkManager instance;

    private Application context;
    private AdConfig2 sdkConfig;
    private boolean started;
    private AdConfigResponse.AdConfigModel adConfig;
    private UserBean requestInfo;
    private final Map<Integer, String> platformResults = new HashMap<>();

    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * The app hands over its config (before the privacy terms are agreed)
     */
    public void attach(Application application, AdConfig2 config) {
        if (application != null) {
            this.context = application;
        }
        if (config != null) {
            this.sdkConfig = config;
        }
    }

    /**
     * The SDK started: the user agreed and the app asked for the ads
     */
    public void setStarted(boolean started) {
        this.started = started;
    }

    public Context getContext() {
        return context;
    }

    public AdConfigResponse.AdConfigModel getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(AdConfigResponse.AdConfigModel adConfig) {
        this.adConfig = adConfig;
    }

    public UserBean getRequestInfo() {
        return requestInfo;
    }

    public void setRequestInfo(UserBean requestInfo) {
        this.requestInfo = requestInfo;
    }

    /**
     * Id of the signed-in user, null before sign-in
     */
    public String getModelId() {
        if (requestInfo == null || requestInfo.getModel() == null) {
            return null;
        }
        return requestInfo.getModel().getId();
    }

    /**
     * The user id the ads are requested for
     */
    public String getCachedDeviceId() {
        return getModelId();
    }

    public String getAdToken() {
        if (requestInfo == null || requestInfo.getExt() == null) {
            return null;
        }
        return requestInfo.getExt().getToken();
    }

    /**
     * The device's own id (ANDROID_ID)
     */
    public String getUserId() {
        return DeviceUtils2.getSystemSettingValue(context);
    }

    /**
     * Neither the OAID nor the IMEI is given to apps on this device
     */
    public String getOaid() {
        return DeviceUtils2.stubEmptyString(context);
    }

    public String getImei() {
        return DeviceUtils2.stubEmptyString(context);
    }

    public String getAppId() {
        return sdkConfig == null ? null : sdkConfig.getAdUnitId();
    }

    public String getChannel() {
        return sdkConfig == null ? null : sdkConfig.getSlotId();
    }

    public String getMarketChannel() {
        return sdkConfig == null ? null : sdkConfig.getSubtitle();
    }

    public String getVersionTag() {
        return sdkConfig == null ? null : sdkConfig.getTitle();
    }

    public String getSourceTag() {
        return sdkConfig == null ? null : sdkConfig.getImageUrl();
    }

    public String getSecret() {
        return sdkConfig == null ? null : sdkConfig.getClickUrl();
    }

    public long getVersionCode() {
        return context == null ? 0 : PackageInfoUtil.getVersionCode(context);
    }

    public AdRewardConfig getMediaInfo() {
        return sdkConfig == null ? null : sdkConfig.getMediaInfo();
    }

    public SplashConfig getChannelInfo() {
        return sdkConfig == null ? null : sdkConfig.getTargeting();
    }

    /**
     * The test channel (debug)
     */
    public boolean isChannelEnabled() {
        return sdkConfig != null && sdkConfig.isShowing();
    }

    public boolean isAdAllowed() {
        return sdkConfig != null && sdkConfig.isMuted();
    }

    /**
     * Ads may be requested: the SDK started and the privacy terms are agreed
     */
    public boolean isAftAllowed() {
        return started && DeviceUtils2.isAgreedToPolicy();
    }

    /**
     * Keeps the platform that served (showed or was clicked) the last ad of each type
     */
    public void onPlatformResult(String platform, int adType) {
        if (!DeviceUtils2.isNullOrEmpty(platform)) {
            synchronized (platformResults) {
                platformResults.put(adType, platform);
            }
        }
    }
}
