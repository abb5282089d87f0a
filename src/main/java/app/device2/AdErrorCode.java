/*
 * Error codes for failed ad loads and shows, each holding a numeric code and giving its constant
 * name as its message.
 */
package app.device2;

/**
 * 广告加载、展示失败的错误码，按广告类型分组
 */
public enum AdErrorCode {
    /**
     * The leading digit groups the codes by ad type: 1 feed, 2 splash, 3 banner, 4 interaction and
     * 5 reward video. For example, 20003 is a splash render error.
     */
    FEED_EMPTY_AD(10001),
    FEED_LOAD_ERROR(10002),
    FEED_RENDER_FAILED(10003),
    FEED_TYPE_ERROR(10004),
    FEED_UNKNOWN_ERROR(10005),

    SPLASH_CONTAINER_INVISIBLE(20001),
    SPLASH_LOAD_ERROR(20002),
    SPLASH_RENDER_ERROR(20003),
    SPLASH_UNKNOWN_ERROR(20004),

    BANNER_EMPTY_AD(30001),
    BANNER_LOAD_ERROR(30002),
    BANNER_RENDER_FAILED(30003),

    INTERACTION_LOAD_ERROR(40001),
    INTERACTION_NOT_READY(40002),
    INTERACTION_UNKNOWN_ERROR(40003),

    REWARD_VIDEO_LOAD_ERROR(50001),
    REWARD_VIDEO_NOT_READY(50002),
    REWARD_VIDEO_SHOW_ERROR(50003),
    REWARD_VIDEO_UNKNOWN_ERROR(50004);

    private final int errorCode;

    AdErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return name();
    }
}
