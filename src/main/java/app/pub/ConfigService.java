/*
 * Defines the config plugin. Callers either fetch config as a raw string, by a custom value or by
 * plugin type, or register a ConfigCallback to receive parsed JSONObject data.
 */
package app.pub;

import org.json.JSONObject;

public interface ConfigService extends PluginInfo {


    void fetchConfig(final String customValue, final ConfigResponseListener configResponseListener);

    void refreshConfig();

    void fetchConfigByType(int pluginType, final ConfigResponseListener configResponseListener);

    void registerCallback(ConfigCallback callback);

    void unregisterCallback(ConfigCallback callback);

    String getName();

    public interface ConfigResponseListener {

        void onResponse(String configData);
    }

    /**
     * Added through registerCallback and removed again with unregisterCallback.
     */
    public interface ConfigCallback {

        void onResponse(JSONObject configObject); //回调配置数据
    }

}
