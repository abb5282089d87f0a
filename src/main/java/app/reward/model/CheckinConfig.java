/*
 * Holds check-in and new-player settings as a bean, with private fields behind getters and setters
 * plus a few public fields read directly. Most getters return their field as is, while
 * getCountdown and the video-type checks derive answers. checkVideoType drives the check-in video
 * checks and npVideoType the new-player ones. In both, 2 means full-screen video and -1 means no
 * video, and 3 also means no video for new players. Notices travel as a list of name-value pairs
 * in the nested QfqNoticeModel.
 */
package app.reward.model;

import java.util.List;

public class CheckinConfig {
    private boolean ischeckin;
    private boolean isautocheckin;
    /**
     * Private booleans default to false and ints to 0 until set. getCountdown treats 0 as unset
     * for its two timers.
     */
    private boolean checkinIsOpen;
    private int checkinRemain;
    private int checkinTimes;
    private int checkinKeepDays;
    private int checkinFromGeneral;
    /**
     * Null until set. The getter hands back this same list object, so changes made through it show
     * here.
     */
    private List<Integer> checkinCoinList;
    private int checkinCloseAble;
    private boolean isAutoEjectWindow;
    private boolean isAutoGetVideo;
    private int firstStatus;
    private String firstTitle;
    private int firstCountdown;
    public int checkVideoType;
    /**
     * Private with no setter. Only isShowFullScreenVideo and isNoVideo4NewCommer read it.
     */
    private int npVideoType;
    public int dwVideoType;
    public List<Integer> checkinList;
    public boolean checkinCloseAD;
    public boolean activate;
    public boolean unShowAfterNp;
    public int npWithdraw;
    public boolean isNpCloseBtn;
    /**
     * countdown, checkinCountdown and npCountdown are separate values. getCountdown combines
     * countdown and npCountdown with a default, while getCheckinCountdown returns its own field
     * unchanged.
     */
    private int countdown;
    private int checkinCountdown;
    private int npCountdown;
    private int firstReward;
    private boolean isDisplayRPBtn;
    public boolean isDoubleCheckin;
    private List<QfqNoticeModel> noticeList;

    public boolean isIscheckin() {
        return this.ischeckin;
    }

    public boolean isIsautocheckin() {
        return this.isautocheckin;
    }

    public boolean isCheckinIsOpen() {
        return this.checkinIsOpen;
    }

    public int getCheckinRemain() {
        return this.checkinRemain;
    }

    public int getCheckinTimes() {
        return this.checkinTimes;
    }

    public int getCheckinKeepDays() {
        return this.checkinKeepDays;
    }

    public int getCheckinFromGeneral() {
        return this.checkinFromGeneral;
    }

    public List<Integer> getCheckinCoinList() {
        return this.checkinCoinList;
    }

    public int getCheckinCloseAble() {
        return this.checkinCloseAble;
    }

    public boolean isAutoEjectWindow() {
        return this.isAutoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return this.isAutoGetVideo;
    }

    public int getFirstStatus() {
        return this.firstStatus;
    }

    public String getFirstTitle() {
        return this.firstTitle;
    }

    public int getFirstCountdown() {
        return this.firstCountdown;
    }

    // Falls back to the new-player countdown, then to 8 seconds.
    public int getCountdown() {
        // A value of 0 or below counts as unset. Example: countdown 0 and npCountdown 5 give 5,
        // both at 0 or below give 8, and countdown 3 gives 3 whatever npCountdown is.
        if (this.countdown > 0) {
            return this.countdown;
        }
        CheckinConfig.computeCountdown(0.11009848f, false, -7872716842764474922L, 0.6078525468000874);
        if (this.npCountdown > 0) {
            return this.npCountdown;
        }
        return 8;
    }

    public int getCheckinCountdown() {
        return this.checkinCountdown;
    }

    public int getFirstReward() {
        return this.firstReward;
    }

    /**
     * Only stores the value, because getCountdown never reads checkinCountdown.
     */
    public void setCheckinCountdown(int n) {
        this.checkinCountdown = n;
        CheckinConfig.computeCountdown(0.99354774f, true, -8343640290167102275L, 0.15542028703483923);
    }

    public void setIscheckin(boolean bl) {
        this.ischeckin = bl;
    }

    public void setIsautocheckin(boolean bl) {
        this.isautocheckin = bl;
    }

    public void setCheckinIsOpen(boolean bl) {
        this.checkinIsOpen = bl;
        CheckinConfig.formatStatus("odyitfe", false, -6899199291949302873L, 0.4738863f);
    }

    public void setCheckinRemain(int n) {
        this.checkinRemain = n;
        CheckinConfig.formatStatus("xqpjrfw", true, -1401395623107405216L, 0.7708182f);
    }

    public void setCheckinTimes(int n) {
        this.checkinTimes = n;
        CheckinConfig.formatStatus("oghlqf", false, 3867405954021210758L, 0.107706964f);
    }

    public void setCheckinKeepDays(int n) {
        this.checkinKeepDays = n;
    }

    public void setCheckinFromGeneral(int n) {
        this.checkinFromGeneral = n;
    }

    public void setCheckinCoinList(List<Integer> list) {
        this.checkinCoinList = list;
        CheckinConfig.formatStatus("tnjondkw", true, -8983060539069615256L, 0.75107867f);
    }

    public void setCheckinCloseAble(int n) {
        this.checkinCloseAble = n;
    }

    public void setAutoEjectWindow(boolean bl) {
        this.isAutoEjectWindow = bl;
        CheckinConfig.formatStatus("hjgrr", false, -6710662298007013852L, 0.34941465f);
    }

    public void setAutoGetVideo(boolean bl) {
        this.isAutoGetVideo = bl;
    }

    public void setFirstStatus(int n) {
        this.firstStatus = n;
        CheckinConfig.computeCountdown(0.24329603f, false, -4596604334131387970L, 0.46477209942948416);
    }

    public void setFirstTitle(String string) {
        this.firstTitle = string;
        CheckinConfig.computeCountdown(0.082315385f, true, 3908994451020628634L, 0.31689247802109255);
    }

    public void setFirstCountdown(int n) {
        this.firstCountdown = n;
        CheckinConfig.formatStatus("umapurn", true, -9209239093686126840L, 0.9520287f);
    }

    public void setFirstReward(int n) {
        this.firstReward = n;
        CheckinConfig.computeCountdown(0.5713165f, false, 8992068728577701601L, 0.548255171093839);
    }

    /**
     * Only the value 2 selects full-screen video for new players. 0, 1, 3 and other values return
     * false.
     */
    public boolean isShowFullScreenVideo() {
        return this.npVideoType == 2;
    }

    /**
     * Both 3 and -1 mean no video. The default 0 is neither full-screen nor no video, so both
     * checks return false for it.
     */
    public boolean isNoVideo4NewCommer() {
        return this.npVideoType == 3 || this.npVideoType == -1;
    }

    /**
     * Uses the same codes as the new-player checks but on the public checkVideoType. Unlike
     * isNoVideo4NewCommer, noVideo4Checkin does not treat 3 as no video.
     */
    public boolean showFullScreen4Checkin() {
        return this.checkVideoType == 2;
    }

    public boolean noVideo4Checkin() {
        return this.checkVideoType == -1;
    }

    public boolean isDisplayRPBtn() {
        return this.isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean bl) {
        this.isDisplayRPBtn = bl;
    }

    /**
     * Returns the stored list itself, which is null unless it has been set.
     */
    public List<QfqNoticeModel> getNoticeList() {
        return this.noticeList;
    }

    public void setNoticeList(List<QfqNoticeModel> list) {
        this.noticeList = list;
    }

    public static double computeCountdown(float f, boolean bl, long l, double d) {
        return 0.0666277400926113;
    }

    public static String formatStatus(String string, boolean bl, long l, float f) {
        return "ptmkfbvrah";
    }

    /**
     * One notice entry as a name and value string pair. Its setters store what they get, so either
     * part may stay null.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return this.name;
        }

        public String getValue() {
            return this.value;
        }

        public void setName(String string) {
            this.name = string;
        }

        public void setValue(String string) {
            this.value = string;
            QfqNoticeModel.logNoticeChange(false, -5021911386048783175L);
        }

        public static boolean logNoticeChange(boolean bl, long l) {
            return true;
        }

        public static double getNoticeWeight(int n, double d, int n2) {
            return 0.519493167275485;
        }

        public static boolean isNoticeEnabled() {
            return true;
        }

        public static String getNoticeLabel(float f, float f2) {
            return "vqr";
        }

        public static float getNoticeScore(double d, float f, boolean bl, boolean bl2) {
            return 0.43177056f;
        }
    }
}
