package ads4;

import android.app.Activity;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdConfigResponse;

import analytics.RequestCallback;
import analytics.SecurityChecker;

import ads.sdkinit.AdSdkManager;

import app.device2.AdConfigStore;
import app.device2.AdSelector;
import app.device2.GsonUtil;

/**
 * The ad config the SDK loads from its server once the user is signed in, and the checks made on it
 * before an ad is created: ads switched off, the day's show limit, and the feed and splash limits of
 * the risk indicator.
 */
public class PermissionManager {
    private boolean loading;

    public interface LoadCallback {
        void onResult(int loadStatus);
    }

    public boolean isReady() {
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    /**
     * True while a load is already under way, so no second one is started
     */
    public boolean showIfReady(boolean reload) {
        return loading;
    }

    public void preload() {
        load(null);
    }

    /**
     * Loads the ad config unless it is loaded already; 1 when it is there, 0 when it can't be had
     */
    public void requestAd(Activity activity, String code, LoadCallback callback) {
        if (isReady()) {
            if (callback != null) {
                callback.onResult(1);
            }
            return;
        }
        load(callback);
    }

    private void load(LoadCallback callback) {
        loading = true;
        SecurityChecker.getApi().requestConfig(new RequestCallback() {
            @Override
            public void onSuccess(String text) {
                loading = false;
                AdConfigResponse response = GsonUtil.fromJson(text, AdConfigResponse.class);
                boolean loaded = response != null && response.getStatus() == 0 && response.getModel() != null;
                if (loaded) {
                    AdConfigStore.resetIfExpired(response.getModel());
                    AdSdkManager.getInstance().setAdConfig(response.getModel());
                }
                if (callback != null) {
                    callback.onResult(loaded ? 1 : 0);
                }
            }

            @Override
            public void onError(int code, String message, String originalData) {
                loading = false;
                if (callback != null) {
                    callback.onResult(0);
                }
            }
        });
    }

    /**
     * Ads switched off for this user by the config
     */
    public boolean isBlocked(boolean checkConfig) {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return checkConfig && config != null && config.getOff() > 0;
    }

    /**
     * Today's rewarded and full-screen videos reached the risk indicator's limit
     */
    public boolean isOverLimit() {
        AdConfig2.RiskIndicator risk = riskIndicator();
        if (risk == null || risk.getLimit() <= 0) {
            return false;
        }
        return Math.max(AdSelector.getCounter(4), 0) + Math.max(AdSelector.getCounter(5), 0) >= risk.getLimit();
    }

    /**
     * Feed and banner ads are off (feed limit below zero)
     */
    public boolean isDisabled() {
        AdConfig2.RiskIndicator risk = riskIndicator();
        return risk != null && risk.getFeedLimit() < 0;
    }

    /**
     * Splash ads are off (splash limit below zero)
     */
    public boolean isSuspended() {
        AdConfig2.RiskIndicator risk = riskIndicator();
        return risk != null && risk.getSplashLimit() < 0;
    }

    private static AdConfig2.RiskIndicator riskIndicator() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null || config.getTemplate() == null) {
            return null;
        }
        return config.getTemplate().getRiskIndicator();
    }
}
