/*
 * Network calls through the app's client. Each is a GET or POST to a path with JSON params and an
 * invoker string, answered with a JSON object or an error string; getMainUrl gives the base
 * address.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * 网络请求加载器，由应用实现（QfqNetworkLoaderImpl）
 */
public interface QfqNetworkLoader {

    void getQfqDataWithPath(String path, String invoker, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String path, String invoker, JSONObject params, QfqNetworkCallback callback);

    String getMainUrl();

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }
}
