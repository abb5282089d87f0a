/*
 * Implements the ApiClient contract on top of HttpRequest. get and post each build a request for a
 * root and a method path. They attach the parameters and two key names taken from the caller's
 * ResponseCallback, then run the request with a callback made by wrapCallback. The wrapper records
 * a status code and an extension object from the raw JSON response, then forwards each lifecycle
 * event to the caller's callback, and for raw responses and errors also to the base JsonCallback
 * handling. When the extension object is present, it is also converted and stored in the shared
 * UserService.
 */
package app.network.request;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common.bean.user.UserExtModel;

import common.Decryptor;

import app.pub.ApiClient;
import app.pub.ClassNameUtils;
import app.pub.PubService;
import app.pub.UserService;
import app.net.http.HttpRequest;
import app.reward.model.UserInfo;

import vch.qqf.common.utils.QfqStringUtil;

public class ApiServiceImpl implements ApiClient {

    /**
     * A null callback yields a null listener, so the request runs unobserved; otherwise each
     * wrapper instance keeps its own data and statusCode for later events of the same request.
     */
    private <T> HttpRequest.JsonCallback wrapCallback(ResponseCallback<T> callback) {
        if (callback == null) {
            return null;
        }
        return new HttpRequest.JsonCallback<T>(callback.getClazz()) {
            // Filled by onResponse and read later: data by onExtResponse, and statusCode by the
            // onFailure call in onError; statusCode stays 0 when no status key was found.
            private JSONObject data;
            private int statusCode;

            @Override
            public void onResponse(JSONObject jo) {
                if (jo != null) {
                    // The decrypted key is tried first and the key from getKeyName4Status is the
                    // fallback, so when both are present the first one decides the status code.
                    if (jo.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        this.statusCode = jo.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    } else if (jo.has(getKeyName4Status())) {
                        this.statusCode = jo.optInt(getKeyName4Status());
                    }
                    if (jo.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        data = jo.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                // The caller sees the raw JSON before super.onResponse runs the base handling.
                if (callback != null)
                    callback.onResponse(jo);
                super.onResponse(jo);
            }

            @Override
            public void onError(int code, String msg, String rawBodyStr) {
                if (callback != null) {
                    JSONObject object = null;
                    // An empty or null body leaves object null, so onFailure can receive null.
                    if (!TextUtils.isEmpty(rawBodyStr)) {
                        try {
                            object = new JSONObject(rawBodyStr);
                        } catch (JSONException e) {
                            e.printStackTrace();

                            // When the body is not valid JSON, for example plain text, it is
                            // stored as a string value under a decrypted key, so onFailure still
                            // receives a JSONObject.
                            object = new JSONObject();
                            //有可能不是一个标准的json数据
                            try {
                                object.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), rawBodyStr);
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }

                    }
                    // onError gets only the message, while onFailure also gets the status code
                    // recorded by onResponse and the parsed body.
                    callback.onError(msg);
                    callback.onFailure(statusCode, msg, object);
                }
                super.onError(code, msg, rawBodyStr);
            }

            @Override
            public void onSuccess(T response) {
                if (callback != null)
                    callback.onSuccess(response);
            }

            @Override
            public void onExtResponse(UserInfo userExt) {
                // Works from the data captured in onResponse, so nothing happens when the response
                // had no such object.
                if (data != null) {
                    if (callback != null)
                        callback.onExtResponse(data);
                    UserService userService = PubService.getUserService();
                    if (userService != null) {
                        // 更新用户信息
                        userService.setUserExt(QfqStringUtil.fromJson(data.toString(), UserExtModel.class));
                    }

                }
            }

            @Override
            public void onFinish(boolean success) {
                if (callback != null)
                    callback.onFinish(success);
            }
        };
    }

    @Override
    public String getVersion() {
        return Decryptor.decrypt(new byte[]{}, new byte[]{98, 101});
    }

    @Override
    public <T> void get(String root, String methodPath, JSONObject params, ResponseCallback<T> callback) {
        // The model key name comes from the callback's getErrorCode and the status key name from
        // getErrorMessage; both are null when there is no callback.
        HttpRequest.getWithPath(root, methodPath)
                .setParams(params)
                .setModelKeyName(callback == null ? null : callback.getErrorCode())
                .setStatusKeyName(callback == null ? null : callback.getErrorMessage())
                .execute(wrapCallback(callback));
    }

    @Override
    public <T> void post(String root, String methodPath, JSONObject params, ResponseCallback<T> callback) {
        // Same chain as get, differing only in the request built by postWithPath.
        HttpRequest.postWithPath(root, methodPath)
                .setParams(params)
                .setModelKeyName(callback == null ? null : callback.getErrorCode())
                .setStatusKeyName(callback == null ? null : callback.getErrorMessage())
                .execute(wrapCallback(callback));
    }

    @Override
    public String getName() {
        return ClassNameUtils.getClassName(this);
    }
}
