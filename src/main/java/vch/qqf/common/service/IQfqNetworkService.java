/*
 * Declares the GET and POST calls that an app-side network layer provides. Each call takes a host,
 * a path and JSON parameters, plus a typed callback that names the class the response is parsed
 * into.
 */
package vch.qqf.common.service;

import org.json.JSONObject;

/**
 * 网络服务，由应用实现（NetworkService）并交给 QfqService.addService
 */
public interface IQfqNetworkService {

    <T> void get(String host, String path, JSONObject params, IQfqNetworkCallback<T> callback);

    <T> void post(String host, String path, JSONObject params, IQfqNetworkCallback<T> callback);

    String getVersion();

    interface IQfqNetworkCallback<T> {
        /**
         * 返回数据要解析成的类型
         */
        Class<T> getClazz();

        void onSuccess(T data);

        void onError(String message);

        void onExtResponse(JSONObject ext);

        void onFinish(boolean force);
    }
}
