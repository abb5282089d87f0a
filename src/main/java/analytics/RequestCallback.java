package analytics;

/**
 * 请求回调接口
 */
public interface RequestCallback {
    /**
     * 成功回调
     * @param data 响应数据
     */
    void onSuccess(String data);

    /**
     * 错误回调
     * @param code 错误码
     * @param msg 错误信息
     */
    void onError(int code, String msg, String error);
}
