package ads2;

/**
 * 已废弃的视频监听器
 */
@Deprecated
public interface LegacyVideoAdListener extends
        VideoAdListener {

}
