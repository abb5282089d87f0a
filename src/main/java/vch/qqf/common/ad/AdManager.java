/*
 * A single switch that can turn all ads off through the app's custom SDK config.
 */
package vch.qqf.common.ad;

import org.json.JSONObject;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * 广告总开关
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * 应用的自定义配置打开 ignoreAdOnDebug 时，所有广告位都不展示
     */
    public boolean isIgnoreAd(String adCode) {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        JSONObject customConfig = sdkInfo == null ? null : sdkInfo.getCustomConfig();
        // False when no SDK info or custom config is set yet. optBoolean also gives false when the
        // key is missing or cannot be read as a boolean.
        return customConfig != null && customConfig.optBoolean("ignoreAdOnDebug");
    }
}
