package app.callback3;

public interface ResultListener {
    int STATUS_UNKNOWN = -1;
    int STATUS_SUCCESS = 1;
    int STATUS_TIMEOUT = -3;
    int STATUS_NETWORK_ERROR = -2;
    int STATUS_IDLE = 0;
    int STATUS_PARSE_ERROR = -4;
    int STATUS_CANCELLED = -5;

    /**
     * @param success    是否成功
     * @param statusCode 状态码 (STATUS_*)
     * @param data       消息与数据
     */
    void onResult(boolean success, int statusCode, String data);
}
