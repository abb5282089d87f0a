/*
 * Asks the app to fetch A/B-test, feature and withdrawal configuration, each answered with a
 * JSONObject through IConfigResponseListener.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * 配置接口加载器，由应用实现（ConfigLoaderImpl）
 */
public interface QfqConfigInterfaceLoader {

    void fetchAbTestData(int abTestId, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {
        void onResponse(JSONObject result);
    }
}
