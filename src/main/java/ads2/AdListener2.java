package ads2;

/**
 * 广告事件监听器
 * 处理广告结果、视频跳过等事件。
 */
public interface AdListener2 {
    /**
     * 结果通知
     * @param success 是否成功
     * @param msg     提示信息
     */
    void onResponse(boolean success, String msg);

    /**
     * 视频播放跳过回调
     */
    void onVideoSkip();
}
