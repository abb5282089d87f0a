package ads2;

/**
 * 视频广告监听器
 * 扩展基础接口，增加视频广告专属的播放开始回调。
 */
public interface VideoAdListener extends AdListener2 {
    /**
     * 视频开始播放时触发
     */
    void onVideoShow();
}
