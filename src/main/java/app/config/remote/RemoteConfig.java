/*
 * Holds the switches, counters, intervals and ad codes for a set of app features, and callers read
 * and replace them through plain getter and setter pairs. Every field starts from either its
 * initializer or the Java default (0, false or null). No setter checks its argument, so negative
 * intervals, zero counts and null strings are stored as given. The class keeps no other state, and
 * no value depends on another, so setters may be called in any order. Only the two fields built
 * from StringDecryptor run any code during construction.
 */
package app.config.remote;

import app.codec.StringDecryptor;

/**
 * Fields with no initializer start at Java defaults: calendarDeeplink, userLabelAnchor,
 * floatEntrance, newcomerAdCode and newcomerAllAdCode start as null, expiredAt and
 * intervalUploadBatteryStatus as 0, and the remaining uninitialized booleans as false.
 */
public class RemoteConfig {

    private int tabClickInterval = 0;//0秒 弹多次
    private String calendarDeeplink;      //日历deeplink
    private boolean supportWriteCalendar;//是否支持弹日历
    /**
     * Stored as a raw long with no comparison to any clock here, so the default of 0 means nothing
     * until a caller both sets it and tests it.
     */
    private long expiredAt;//过期时间
    /**
     * Only a getter exists, and nothing in this class assigns this field, so within this class it
     * always reads null.
     */
    private String userLabelAnchor;      //用户标签key
    private int intervalUploadBatteryStatus;  //电池状态定时上传间隔
    private String floatEntrance;    //浮窗入口
    private boolean showFloatPacket;//红包浮窗的显示

    /**
     * The count and interval below keep their values while this is false, so turning the switch on
     * takes effect with 10 and 1800 unless they were set as well.
     */
    private boolean onSwitch = false;//总开关
    private int pullUpNumber = 10;      //个数
    private int pullUpInterval = 1800;    //间隔
    private boolean resNotice = false;
    private int splash2Time = 30;            //时间间隔

    private boolean openSplash2;//是否开启开屏二次展示
    /**
     * Starts true, while openSplash2 above starts false, so a fresh instance has this splash mode
     * on and the second splash display off.
     */
    private boolean openModuleSplash = true;      //是否是module 开屏
    private int speedUpInterval = 240;//默认加速间隔
    private int maxPacketTimes = 3;//触达红包数限制次数
    private boolean isNativeWithdraw = true; //判断是提现Web还是提现Native
    private boolean showInteractionAfterSplash;//是否在开屏后展示插播

    private boolean showInteractionAfterDialogClose;//是否在弹窗关闭后展示插播

    private boolean hideInteractionAfterSigning;//签到后隐藏插播
    private boolean hasWalkNotice;      //是否使用走马灯通知
    /**
     * Starts true and is exposed as isDoubleNewcomerReward() and setDoubleNewcomerReward(), the
     * JavaBeans property name without the is prefix.
     */
    private boolean isDoubleNewcomerReward = true; //新人红包翻倍

    private boolean gdtHideInteractionAfterSigning;//广点通插播签到后隐藏
    private String newcomerAdCode;//新人视频广告代码位
    private String newcomerAllAdCode;//所有新人用户的视频广告代码位

    /**
     * A separate field from hideInteractionAfterSigning with the opposite default (true against
     * false). Setting one never changes the other, so callers must pick which one they read.
     */
    private boolean hideInteractionAfterSigningNew = true;//签到后隐藏插播
    private boolean showFullScreenInstead = true;//用全屏广告代替插播
    private boolean autoShowWithdrawDialog = true;//自动弹出提现弹窗
    private boolean autoPlayVideoTheNextDay = false;//次日自动播放视频

    /**
     * Filled by calling StringDecryptor.decode with two empty arrays each time an instance is
     * created. This runs in declaration order before any constructor body, and
     * setFragmentPackAdCode later replaces the result.
     */
    private String fragmentPackAdCode = StringDecryptor.decode(new byte[]{}, new byte[]{});
    private boolean isSupportAutoSign = true;
    /**
     * Built the same way as fragmentPackAdCode, and held as a String rather than an int, so any
     * numeric meaning has to be parsed by the caller.
     */
    private String occurrenceOfVideoInterval = StringDecryptor.decode(new byte[]{}, new byte[]{});
    private boolean carouseEndsShowingAd = false;//走马灯结束后展示广告
    private boolean isShowReceivePacketTips = true;
    /**
     * Starts at 120 and is kept as given, so a value of 0 or below reaches callers unchanged.
     */
    private int receivePacketTipsInterval = 120;
    private boolean closeMissionCompleted = false;//是否关闭任务完成提示
    private boolean isRewardVideo = true;
    /**
     * Starts at 3, and setRewardSplashDelayTime stores any int without bounds.
     */
    private int rewardSplashDelayTime = 3;//启动时广告插屏延迟
    private boolean isOpenCharacter = false;//是否开启2级界面 默认关闭

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    /**
     * The field keeps its is prefix while the accessors drop it. A mapper that works from the
     * accessors sees the property nativeWithdraw, while one that works from the fields sees
     * isNativeWithdraw. The same split applies to every boolean field named isX.
     */
    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
    }

    /**
     * The setter comes before its getter at isAutoShowWithdrawDialog. The order of the methods has
     * no effect, and the default of true holds until this is called.
     */
    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    /**
     * Overwrites the value made by StringDecryptor at construction. Passing null leaves
     * getFragmentPackAdCode returning null.
     */
    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    /**
     * Takes any int, so 0 or a negative number reaches whoever schedules the tips.
     */
    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
    }

    /**
     * Reads isGuide, which is declared after all the methods. Java lets methods use a field
     * declared later in the class, so its position changes nothing.
     */
    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    /**
     * Has no initializer, so it starts false until setGuide is called.
     */
    private boolean isGuide;
}
