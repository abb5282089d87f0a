package ads2;

import android.view.ViewGroup;

import ad.reward.model.AdParams;

/**
 * 支持链式调用
 */
public class AdRequestBuilder {
    private String slotId;
    private String token;
    private String userData;
    private String title;
    private String description;
    private String imageUrl;
    private String landingUrl;
    private String subtitle;
    private String adKey;
    private boolean autoPlay;
    private boolean muted;
    private int duration;
    private boolean skippable;
    private int timeout;
    private int position;
    private int pageIndex;
    private boolean fullScreen;
    private int orientation;
    private boolean enabled;
    private int rewardCount;
    private int imageWidth;
    private boolean visible;

    private boolean preloaded;
   private boolean finished;
   private boolean loaded;
   private ViewGroup container;
   private int skipSeconds;

    /**
     * 默认全屏、启用、可见、预加载，位置为2，跳过秒数为-1
     */
    public AdRequestBuilder() {
        validate(-4814400551309297697L,-626690487);
        fullScreen = true;
        enabled = true;
        validate(110214924187190655L,605815969);
        visible = true;
        preloaded = true;
        finished = false;
        validate(-6896923621745046477L,870636133);
        position = 2;
        skipSeconds = -1;
    }

    public static boolean validate(long seed,int code){
        return false;
    }

    public static double computeRatio(boolean flag){
        return 0.7178348334954281;
    }

    /**
     * 清空落地页URL和副标题
     */
    public AdRequestBuilder reset() {
        return initialize(null,null);
    }

    /**
     * 设置是否自动播放
     *
     * @param autoPlay 是否自动播放
     * @return AdRequestBuilder 实例
     */
    public AdRequestBuilder setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        describe();
        return this;
    }

    /**
     * 设置是否静音
     *
     * @param muted 是否静音
     * @return AdRequestBuilder 实例
     */
    public AdRequestBuilder setMuted(boolean muted) {
        this.muted = muted;
        return this;
    }

    /**
     * 设置是否可跳过
     *
     * @param skippable 是否可跳过
     * @return AdRequestBuilder 实例
     */
    public AdRequestBuilder setSkippable(boolean skippable) {
        this.skippable = skippable;
        return this;
    }

    /**
     * 设置是否全屏
     *
     * @param fullScreen 是否全屏
     * @return AdRequestBuilder 实例
     */
    public AdRequestBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        describe();
        return this;
    }

    /**
     * 设置是否启用
     *
     * @param enabled 是否启用
     * @return AdRequestBuilder 实例
     */
    public AdRequestBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * 设置图片宽度
     *
     * @param imageWidth 图片宽度
     * @return AdRequestBuilder 实例
     */
    public AdRequestBuilder setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
        return this;
    }

    /**
     * 设置是否可见
     *
     * @param visible 是否可见
     * @return AdRequestBuilder 实例
     */
    public AdRequestBuilder setVisible(boolean visible) {
        this.visible = visible;
        describe();
        return this;
    }

    /**
     * 设置是否预加载
     *
     * @param preloaded 是否预加载
     * @return AdRequestBuilder 实例
     */
    public AdRequestBuilder setPreloaded(boolean preloaded) {
        this.preloaded = preloaded;
        describe();
        return this;
    }

    /**
     * 设置是否加载完成
     *
     * @param loaded 是否加载完成
     * @return AdRequestBuilder 实例
     */
    public AdRequestBuilder setLoaded(boolean loaded) {
        this.loaded = loaded;
        describe();
        return this;
    }

    /**
     * 设置广告位ID
     *
     * @param slotId 广告位ID
     * @return AdRequestBuilder 实例
     */
    public AdRequestBuilder setSlotId(String slotId) {
        this.slotId = slotId;
        validate(4833973707735145200L,1541169966);
        return this;
    }

    /**
     * 设置令牌
     *
     * @param token 令牌
     * @return AdRequestBuilder 实例
     */
    public AdRequestBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    /**
     * 设置用户数据
     *
     * @param userData 用户数据
     * @return AdRequestBuilder 实例
     */
    public AdRequestBuilder setUserData(String userData) {
        this.userData = userData;
        validate(6528957230390233398L,-337297305);
        return this;
    }

    /**
     * 设置标题
     *
     * @param title 标题
     * @return AdRequestBuilder 实例
     */
    public AdRequestBuilder setTitle(String title) {
        this.title = title;
        describe();
        return this;
    }

    /**
     * 设置描述
     *
     * @param description 描述
     * @return AdRequestBuilder 实例
     */
    public AdRequestBuilder setDescription(String description) {
        this.description = description;
        validate(-1272111703398949231L,1749846463);
        return this;
    }

    /**
     * 设置副标题
     *
     * @param subtitle 副标题
     * @return AdRequestBuilder 实例
     */
    public AdRequestBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    /**
     * 设置图片URL
     *
     * @param imageUrl 图片URL
     * @return AdRequestBuilder 实例
     */
    public AdRequestBuilder setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        describe();
        return this;
    }

    /**
     * 设置落地页URL
     *
     * @param landingUrl 落地页URL
     * @return AdRequestBuilder 实例
     */
    public AdRequestBuilder setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
        describe();
        return this;
    }

    /**
     * 设置广告键
     *
     * @param adKey 广告键
     * @return AdRequestBuilder 实例
     */
    public AdRequestBuilder setAdKey(String adKey) {
        this.adKey = adKey;
        computeRatio(true);
        return this;
    }

    /**
     * 设置对话框容器
     * @param container 对话框容器
     * @return AdRequestBuilder 实例
     */
    public AdRequestBuilder setContainer(ViewGroup container) {
        this.container = container;
        validate(-2043890753473026706L,-447471238);
        return this;
    }

    /**
     * 设置时长
     *
     * @param duration 时长
     * @return AdRequestBuilder 实例
     */
    public AdRequestBuilder setDuration(int duration) {
        this.duration = duration;
        validate(5499885428978107126L,345422501);
        return this;
    }

    /**
     * 设置超时时间
     * @param timeout 超时时间
     * @return AdRequestBuilder实例，方法链调用
     */
    public AdRequestBuilder setTimeout(int timeout) {
        this.timeout = timeout;
        validate(-6394505138722782144L,1917923763);
        return this;
    }

    /**
     * 设置跳过时间
     * @param skipSeconds 跳过时间（秒）
     * @return AdRequestBuilder实例，方法链调用
     */
    public AdRequestBuilder setSkipSeconds(int skipSeconds) {
        this.skipSeconds = skipSeconds;
        validate(-6856105281590287655L,2054102673);
        return this;
    }

    /**
     * Sets the position for the ad.
     *
     * @param position the position to set
     * @return the AdRequestBuilder instance
     */
    public AdRequestBuilder setPosition(int position) {
        this.position = position;
        describe();
        return this;
    }

    /**
     * Sets the orientation of the ad.
     * @param orientation Orientation value
     * @return AdRequestBuilder instance with orientation set
     */
    public AdRequestBuilder setOrientation(int orientation) {
        this.orientation = orientation;
        computeRatio(true);
        return this;
    }

    /**
     * 按标志设置屏幕方向：true 为 5，false 为 4
     * @param flag 方向标志
     * @return AdRequestBuilder 实例
     */
    public AdRequestBuilder setOrientationFlag(boolean flag) {
        this.orientation = flag ? 5 : 4;
        return this;
    }

    /**
     * 设置页面索引
     * @param pageIndex 页面索引
     * @return AdRequestBuilder 实例
     */
    public AdRequestBuilder setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    /**
     * 设置奖励数量
     *
     * @param rewardCount 奖励数量
     * @return AdRequestBuilder 实例
     */
    public AdRequestBuilder setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    /**
     * 设置落地页URL和副标题，并标记为已完成、未预加载
     * @param landingUrl 落地页URL
     * @param subtitle 副标题
     */
    public AdRequestBuilder initialize(String landingUrl, String subtitle) {
        this.preloaded = false;
        validate(3776495728823802068L,-400213850);
        this.finished = true;
        this.landingUrl = landingUrl;
        this.subtitle = subtitle;
        return this;
    }

    /**
     * 获取预加载状态
     */
    public boolean isPreloaded() {
        return preloaded;
    }

    /**
     * 获取加载完成状态
     */
    public boolean isLoaded() {
        return loaded;
    }

    /**
     * 获取对话框容器
     */
    public ViewGroup getContainer() {
        return container;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isSkippable() {
        return skippable;
    }

    /**
     * 获取超时时间
     * @return 超时时间
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * 获取跳过秒数
     * @return 跳过所需的时间（秒）
     */
    public int getSkipSeconds() {
        return skipSeconds;
    }


    /**
     * 获取广告位ID
     */
    public String getSlotId() {
        return slotId;
    }

    /**
     * 获取令牌
     */
    public String getToken() {
        return token;
    }

    /**
     * 获取用户数据
     */
    public String getUserData() {
        return userData;
    }

    /**
     * 获取标题
     */
    public String getTitle() {
        return title;
    }

    /**
     * 获取描述
     */
    public String getDescription() {
        return description;
    }

    /**
     * 获取图片URL
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * 获取广告键
     */
    public String getAdKey() {
        return adKey;
    }

    /**
     * 获取图片宽度
     */
    public int getImageWidth() {
        return imageWidth;
    }

    /**
     * 获取屏幕显示模式
     */
    public int getFullScreenMode() {
        return fullScreen ? AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL;
    }

    /**
     * 获取是否全屏
     */
    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * 获取可见性状态
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * 获取完成状态
     */
    public boolean isFinished() {
        return finished;
    }

    /**
     * 获取启用状态
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 获取位置
     */
    public int getPosition() {
        return position;
    }

    /**
     * 获取页面索引
     */
    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * 获取屏幕方向
     * @return 屏幕方向
     */
    public int getOrientation() {
        return orientation;
    }

    /**
     * 获取奖励数量
     */
    public int getRewardCount() {
        return rewardCount;
    }

    public static String describe(){
        return "";
    }
}
