/*
 * Defines a client plugin with post and get calls whose results come back through a typed
 * ResponseCallback.
 */
package app.pub;

import org.json.JSONObject;

public interface ApiClient extends PluginInfo {

    /**
     * Only onSuccess and getClazz must be implemented, because every other hook has an empty or
     * null-returning default. Implementers override just the hooks they need, and getClazz
     * supplies the Class object for the T handed to onSuccess.
     */
    public interface ResponseCallback<T> {

        default void onResponse(JSONObject jsonObjectData) {
        }

        /**
         * @param code 错误码
         */
        @Deprecated
        default void onError(int code, String msg) {
        }

        @Deprecated
        default void onError(String msg) {
        }

        /**
         * 结束回调
         */
        default void onFinish(boolean isFromSuccessCallback) {
        }

        /**
         * @param jsonObjectData 解析完成的数据
         */
        void onSuccess(T jsonObjectData);

        Class<T> getClazz();

        default void onExtResponse(JSONObject jsonObjectAll) {
        }

        default String getErrorMessage() {
            return null;
        }

        default String getErrorCode() {
            return null;
        }

        /**
         * The default body is empty, so a failure is dropped unless the implementer overrides it.
         */
        default void onFailure(int status, final String message, JSONObject data) {
        }
    }

    /**
     * Redeclares PluginInfo.getName, so one implementing method covers both interfaces.
     */
    String getName();

    <T> void post(String url, String action_url, JSONObject postDataJsonObject, ResponseCallback<T> responListener);


    <T> void get(String url, String action_url, JSONObject urlInfoMapJsonObject, ResponseCallback<T> responListener);

}
