package ads2;

/**
 * 字符串回调函数接口
 * 用于接收字符串结果的场景
 */
public interface StringCallback {
    /**
     * 当接收到字符串消息时调用此方法
     *
     * @param message 收到的字符串消息
     */
    void onMessage(String message);
}
