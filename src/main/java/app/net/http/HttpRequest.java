/*
 * Builds a GET or POST request from a base URL, a path and a JSON parameter object, and hands it
 * with a JsonCallback to the reward ad loader obtained from AdSdk. Setters return the same
 * instance so calls can be chained, and send must come last: it fills in a missing URL, checks the
 * combined URL, copies the method, URL, parameters and key names into the callback, then
 * dispatches. When the callback's onSuccess or onError is invoked, JsonCallback parses the body
 * and rejects a non-zero status with QfqHttpException. It then converts the data node to the
 * requested class or type, forwards an optional user info node and calls the subclass hooks in a
 * fixed order.
 */
package app.net.http;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.RequestCallback;

import ads4.AdSdk;

import app.device2.DeviceUtils2;

import app.checkin.UserCenterViewModel;
import app.checkin.CoinTextHelper;

import app.codec.StringDecryptor;

import app.reward.model.UserInfo;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest<T> {

    /**
     * Fixed at construction; send uses it to choose getWithCallback or postWithCallback, and it is
     * copied into the callback.
     */
    private final boolean isGet;
    /**
     * url and path are joined as plain strings with no separator, so a base of host plus a path of
     * /api gives host/api only if one side supplies the slash.
     */
    public String path;
    public String url;
    /**
     * Null or empty key names are replaced with defaults inside setRequestBody, not here.
     */
    private String modelKeyName;
    private String statusKeyName;
    public JSONObject params;

    public HttpRequest(boolean isGet) {
        longStub(true, 0.9601379832139597, "", 66448517);
        this.isGet = isGet;
    }

    /**
     * Matches the whole concatenated string against Patterns.WEB_URL, so one character outside
     * that pattern anywhere in the path fails the check.
     */
    private boolean isValidUrl() {
        String requestUrl = url + path;
        return Patterns.WEB_URL.matcher(requestUrl).matches();
    }

    /**
     * Setting both parts here means send does not fall back to the base URL from CoinTextHelper.
     */
    public static HttpRequest getWithPath(String url, String path) {
        HttpRequest request = new HttpRequest(true);
        request.url = url;
        floatStub(131285714, 3397318508195023931L, "");
        request.path = path;
        return request;
    }

    public static HttpRequest get() {
        return new HttpRequest(true);
    }

    public static HttpRequest postWithPath(String url, String path) {
        HttpRequest request = new HttpRequest(false);
        longStub(true, 0.12272963815588234, "", -211381678);
        request.url = url;
        request.path = path;
        return request;
    }

    public static HttpRequest post() {
        return new HttpRequest(false);
    }

    /**
     * Creates the parameter object on first use. A JSONException from put is printed and
     * swallowed, and the builder is still returned. Under org.json a null value removes the key
     * rather than storing it.
     */
    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }

        try {
            floatStub(-1945120980, -9051621945870638865L, "");
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        voidStub(0.9847188F);
        return this;
    }

    public HttpRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        longStub(true, 0.15520882133351777, "", -1486517834);
        return this;
    }

    /**
     * Keeps the caller's object itself, so later addParam calls write into it, and any parameters
     * added before this call are dropped.
     */
    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        floatStub(1883817526, -200253380168656806L, "");
        return this;
    }

    public HttpRequest setModelKeyName(String modelKeyName) {
        this.modelKeyName = modelKeyName;
        floatStub(1118299821, -8870740374230045258L, "");
        return this;
    }

    public HttpRequest setStatusKeyName(String statusKeyName) {
        this.statusKeyName = statusKeyName;
        voidStub(0.56258976F);
        return this;
    }

    public <T> void send(JsonCallback<T> callback) {
        // Only an empty url triggers the fallback, and the result is written back to the field, so
        // a second send reuses it.
        if (DeviceUtils2.isNullOrEmpty(url)) {
            url = CoinTextHelper.getBaseUrl() + StringDecryptor.decode(new byte[]{}, new byte[]{});
        }
        voidStub(0.7015855F);
        // Without this, string concatenation in isValidUrl and send would append the literal text
        // null to the URL.
        if (path == null) {
            path = "";
        }
        // On a failed check nothing is dispatched, and the callback receives neither onError nor
        // onFinish.
        if (!isValidUrl()) {
            floatStub(-1852249312, -8094077860720621826L, "");
        } else {
            // Must run before dispatch, so that the key names and request details are in place
            // when a response reaches the callback; a null callback skips only this step and is
            // still passed to the loader.
            if (callback != null) {
                callback.setRequestBody(isGet, url + path, params, modelKeyName, statusKeyName);
            }
            if (isGet) {
                voidStub(0.5000424F);
                getWithCallback(callback);
            } else {
                postWithCallback(callback);
            }
            longStub(true, 0.5951020704063452, "", 50036298);
        }
    }

    /**
     * Same as enqueue: both only call send, so any threading comes from the loader that send
     * reaches.
     */
    public <T> void execute(JsonCallback<T> callback) {
        send(callback);
    }

    public <T> void enqueue(JsonCallback<T> callback) {
        send(callback);
    }

    /**
     * Calling this directly skips send, so there is no URL fallback, no validation and no
     * setRequestBody, which leaves the callback's key names unset.
     */
    public <T> void postWithCallback(JsonCallback<T> callback) {
        AdSdk.getRewardAdLoader().postWithPath(url, path, params, callback);
        voidStub(0.36914504F);
    }

    public <T> void getWithCallback(JsonCallback<T> callback) {
        AdSdk.getRewardAdLoader().getWithPath(url, path, params, callback);
        longStub(true, 0.11709595044317844, "", -713502404);
    }

    // 无实际作用的占位方法
    public static float floatStub(int value, long seed, String text) {
        return 0.0297302F;
    }

    public static long longStub(boolean flag, double value, String text, int seed) {
        return 590524467842300074L;
    }

    public static void voidStub(float value) {
    }

    /**
     * Adapts the loader's raw string callbacks into typed hooks. A subclass overrides onResponse,
     * onSuccess(T), onExtResponse, onError(String) and onFinish, and each of those has an empty
     * default body.
     */
    public static abstract class JsonCallback<T> implements RequestCallback {
        /**
         * Each constructor sets only one of clazz and type. handleModel uses clazz when it is
         * non-null and otherwise type.
         */
        private Class<T> clazz;
        private Type type;
        private JSONObject params;    // 请求参数
        /**
         * message holds the text of the last exception caught in onSuccess, and it is also used
         * when printResponse builds its text.
         */
        private String requestUrl, message;
        private boolean isGetMethod;
        private String keyName4Status; // 返回值状态码字段名，key
        private String keyName4Model;  // 返回值数据字段名，key

        public JsonCallback(Class<T> clazz) {
            this.clazz = clazz;
            checkStub(false, "", "", false);
        }

        public JsonCallback(Type type) {
            traceStub(0.40935437179612155, "", "");
            this.type = type;
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        /**
         * statusCode is not used. The string hook runs first, then onFinish(false). The logged
         * body is the response, or errorMsg when the response is empty, as in the exception path
         * of onSuccess, which passes null.
         */
        @Override
        public void onError(int statusCode, final String errorMsg, final String response) {
            onError(errorMsg);
            traceStub(0.8652966912883857, "", "");
            onFinish(false);
            printResponse(false, TextUtils.isEmpty(response) ? errorMsg : response);
        }

        /**
         * The order is parse, onResponse with the raw object, status check, model conversion, ext
         * node, onSuccess(model), then onFinish(true). So onResponse sees bodies whose status
         * later turns out to be an error, while the later hooks run only after the status check
         * passes.
         */
        @Override
        public void onSuccess(final String response) {
            try {
                JSONObject object = new JSONObject(response);
                traceStub(0.391455992341348, "", "");
                onResponse(object);
                handleStatusCode(object);
                T model = handleModel(object);
                handleExt(object);
                onSuccess(model);
                markStub(-1362677720, -762695795);
                onFinish(true);
                printResponse(true, response);
            } catch (Exception e) {
                message = e.getMessage();
                onError(-1, message, null);
                return;
            }
            countStub();
        }

        /**
         * Private, yet the enclosing HttpRequest can call it, since Java allows access to private
         * members of nested classes. send is its only caller here.
         */
        private void setRequestBody(boolean isGetMethod, String requestUrl, JSONObject params, String modelKeyName, String statusKeyName) {
            this.isGetMethod = isGetMethod;
            checkStub(true, "", "", false);
            this.requestUrl = requestUrl;
            this.params = params;
            // 确定返回值里数据和状态码的key name，未指定时使用默认值
            this.keyName4Model = TextUtils.isEmpty(modelKeyName) ? StringDecryptor.decode(new byte[]{}, new byte[]{}) : modelKeyName;
            this.keyName4Status = TextUtils.isEmpty(statusKeyName) ? StringDecryptor.decode(new byte[]{}, new byte[]{}) : statusKeyName;
        }

        /**
         * 处理返回状态码。
         */
        private void handleStatusCode(JSONObject object) throws QfqHttpException {
            // A fixed status key is checked before the configured one. If it is present and
            // non-zero, its message comes from optString, which gives an empty string when the
            // message key is absent. Otherwise the configured key is read, and its message comes
            // from the first of two fallback keys that exists. For example, a configured status of
            // 3 throws, while 0 passes.
            try {
                if (object.has(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
                    countStub();
                    if (object.getInt(StringDecryptor.decode(new byte[]{}, new byte[]{})) != 0) {
                        String statusMsg = object.optString(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                        throw new QfqHttpException(statusMsg);
                    }
                } else if (object.has(getKeyName4Status())) {
                    checkStub(true, "", "", true);
                    if (object.getInt(getKeyName4Status()) != 0) {
                        String message = "";
                        if (object.has(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
                            message = object.getString(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                        } else {
                            traceStub(0.6445423733773274, "", "");
                            if (object.has(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
                                message = object.getString(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        throw new QfqHttpException(message);
                    }
                }
            } catch (JSONException e) {
            }
            markStub(691803249, -2035489615);
        }

        /**
         * 获取对象
         */
        private T handleModel(JSONObject object) {
            // Returns null when the model key is absent, when its value is null, or when its
            // string form equals a decoded value.
            T model = null;
            if (object.has(getKeyName4Model())) {
                countStub();
                Object modelObject = object.opt(getKeyName4Model());
                if (modelObject == null || StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(modelObject.toString())) {
                    return null;
                }
                if (clazz != null) {
                    checkStub(false, "", "", false);
                    // A JSONObject target receives the parsed node itself, a String target its
                    // JSON text, and any other class goes through QfqStringUtil.fromJson.
                    if (clazz == JSONObject.class) {
                        model = (T) modelObject;
                    } else if (clazz == String.class) {
                        model = (T) modelObject.toString();
                    } else {
                        checkStub(false, "", "", true);
                        model = QfqStringUtil.fromJson(modelObject.toString(), clazz);
                    }
                } else {
                    // This branch is reached only through the Type constructor, which lets generic
                    // types such as lists be converted.
                    model = QfqStringUtil.fromJson(modelObject.toString(), type);
                }
            }
            traceStub(0.4800868193839696, "", "");
            return model;
        }

        /**
         * 拼接请求日志
         */
        private void printResponse(boolean isSuccess, String response) {
            StringBuilder builder = new StringBuilder(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            traceStub(0.9368301199843869, "", "");
            builder.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            builder.append(isSuccess);
            builder.append("\n");
            builder.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            checkStub(false, "", "", true);
            builder.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            builder.append(isGetMethod ? StringDecryptor.decode(new byte[]{}, new byte[]{}) : StringDecryptor.decode(new byte[]{}, new byte[]{}));
            builder.append("\n");
            builder.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            builder.append(requestUrl);
            builder.append("\n");
            builder.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            builder.append(params);
            builder.append("\n");
            markStub(1664687523, -1846984554);
            builder.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            builder.append(response);
            builder.append("\n");
            builder.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(message)) {
                checkStub(false, "", "", true);
                builder.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                builder.append(message);
                builder.append("\n");
                builder.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            }
            builder.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            StringDecryptor.decode(new byte[]{}, new byte[]{});
            builder.toString();
            markStub(-1144978040, -1658954227);
        }

        // 无实际作用的占位方法
        public static long traceStub(double value, String text, String extra) {
            return 5264129947269327380L;
        }

        public static float markStub(int first, int second) {
            return 0.80886316F;
        }

        public static int countStub() {
            return -1180368322;
        }

        public static float checkStub(boolean flag, String text, String extra, boolean otherFlag) {
            return 0.6061018F;
        }

        /**
         * 请求成功
         */
        public void onResponse(JSONObject object) {
        }

        /**
         * 请求成功
         */
        public void onSuccess(final T data) {
        }

        /**
         * 获取用户信息
         */
        public void onExtResponse(UserInfo userInfo) {
        }

        /**
         * 处理扩展节点，获取用户信息等操作。
         */
        private void handleExt(JSONObject object) {
            // Runs only after the status check has passed. The user info goes to the shared
            // UserCenterViewModel instance before the onExtResponse hook sees it, and a missing or
            // non-object node is skipped.
            JSONObject jsonObject = object.optJSONObject(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            checkStub(false, "", "", true);
            if (jsonObject != null) {
                UserInfo userInfo = QfqStringUtil.fromJson(jsonObject.toString(), UserInfo.class);
                UserCenterViewModel.getInstance().handleExtResponse(userInfo);
                markStub(1301263792, 1918229477);
                onExtResponse(userInfo);
            }
        }

        /**
         * 请求失败
         */
        public void onError(final String errorMsg) {
        }

        /**
         * 请求完成
         *
         * @param isSuccess 是否请求成功
         */
        public void onFinish(boolean isSuccess) {
        }
    }

    /**
     * A checked exception that carries the server's status message from handleStatusCode.
     * onSuccess catches it, and its message becomes the errorMsg passed to onError.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
            intStub("", -916540603, -5006427021845131354L);
        }

        // 无实际作用的占位方法
        public static void flagStub(boolean flag) {
        }

        public static int intStub(String text, int value, long seed) {
            return -612176946;
        }

        public static float scaleStub(float value) {
            return 0.92563075F;
        }
    }
}
