package ads2;

/**
 * 视频广告回调接口
 * 补充广告基本回调，增加视频广告专属的播放开始回调
 */
public interface VideoShowListener extends AdListener2 {

    /**
     * 视频广告开始播放时触发
     * @param adKey 广告位置标识
     */
    void onVideoShow(String adKey);
}
