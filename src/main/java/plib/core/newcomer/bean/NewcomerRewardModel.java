/*
 * Holds check-in and first-reward state read by Gson and works out readiness from it.
 * markRefreshed stamps the elapsed-realtime clock after new data arrives. getCheckinCountdown then
 * subtracts the whole seconds since that stamp from the server countdown, and isCheckinReady uses
 * that live value together with checkinRemain. The other checks test raw integer codes: status 1
 * for availability, video types 2, 3 and -1, and close-able 1.
 */
package plib.core.newcomer.bean;

import android.os.SystemClock;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewcomerRewardModel {

    @SerializedName("ischeckin")
    public boolean ischeckin;

    @SerializedName("isDisplayRPBtn")
    public boolean isDisplayRPBtn;

    @SerializedName("checkinTimes")
    public int checkinTimes;

    @SerializedName("isautocheckin")
    public boolean isautocheckin;

    @SerializedName("isAutoEjectWindow")
    public boolean isAutoEjectWindow;


    @SerializedName("checkinFromGeneral")
    public int checkinFromGeneral;

    @SerializedName("checkinIsOpen")
    public boolean checkinIsOpen;

    @SerializedName("checkinRemain")
    public int checkinRemain;

    @SerializedName("checkinKeepDays")
    public int checkinKeepDays;

    @SerializedName("checkinCountdown")//剩余时长，单位：秒
    public long checkinCountdown;

    @SerializedName("checkinCloseAble")
    private int checkinCloseAble; //1 表示可关闭

    @SerializedName("checkinCloseAD")
    public boolean checkinCloseAD;

    @SerializedName("isDoubleCheckin")
    public boolean isDoubleCheckin;

    @SerializedName("checkinCoinList")
    public List<Integer> checkinCoinList;

    @SerializedName("isAutoGetVideo")
    public boolean isAutoGetVideo;

    @SerializedName("checkVideoType")
    public int checkVideoType;


    @SerializedName("unShowAfterNp")
    public boolean unShowAfterNp;

    @SerializedName("npVideoType")
    private int npVideoType;

    @SerializedName("")
    public int npYuanBao;

    @SerializedName("npshowSplash")
    public boolean npShowSplash;

    @SerializedName("npCountdown")
    private int npCountdown;

    @SerializedName("firstTitle")
    public String firstTitle;

    @SerializedName("isNpCloseBtn")
    public boolean isNpCloseBtn;

    @SerializedName("firstStatus")//1：可以领取
    private int firstStatus;

    @SerializedName("firstReward")
    public int firstReward;

    @SerializedName("npWithdraw")
    private int npWithdraw;

    @SerializedName("dwVideoType")
    public int dwVideoType;

    @SerializedName("")
    public int yuanBaoVideoType;

    @SerializedName("activate")
    public boolean activate;

    /**
     * Elapsed-realtime millis at the last markRefreshed. 0 means it was never stamped, and then
     * getCheckinCountdown returns the raw server value.
     */
    private long _refreshDataBackElapsedRealtime;

    public boolean isFirstYuanBaoAvailable() {
        // Needs both the status flag at 1 and a positive npYuanBao; either one alone gives false.
        return firstStatus == 1 && npYuanBao > 0;
    }

    public int getNpVideoType() {
        return npVideoType;
    }

    public long getCheckinCountdown() {
        //剩余秒数，减去自上次刷新以来经过的时间
        long result = checkinCountdown;
        if (result > 0 && _refreshDataBackElapsedRealtime > 0) {
            getFixedCode(1351695415);
            // Integer division drops partial seconds. Countdown 120, stamp at 50000 ms and now
            // 95500 ms give cost 45 and result 75. The result goes below zero once the wait has
            // passed.
            long cost = (SystemClock.elapsedRealtime() - _refreshDataBackElapsedRealtime) / 1000;
            result = result - cost;
        }
        return result;
    }

    public int getNpWithdraw() {
        return npWithdraw;
    }

    public int getNpCountdown() {
        //不大于0时默认为3
        return npCountdown <= 0 ? 3 : npCountdown;
    }

    /**
     * 弹层上的关闭按钮是否可点
     */
    public boolean isCheckinCloseAble() {
        return checkinCloseAble == 1;
    }

    /**
     * 是否可首次领取奖励
     */
    public boolean isFirstRewardAvailable() {
        // Like isFirstYuanBaoAvailable, but gated on firstReward instead of npYuanBao.
        return firstStatus == 1 && firstReward > 0;
    }

    public boolean isNpVideoTypeThree() {
        return npVideoType == 3;
    }

    public boolean isNpVideoTypeTwo() {
        return npVideoType == 2;
    }

    public boolean isNpVideoDisabled() {
        return npVideoType == -1;
    }


    public boolean isCheckinReady() {
        // Zero or negative remaining time counts as due, but only while checkinRemain is positive,
        // so a used-up quota keeps this false.
        return getCheckinCountdown() <= 0 && checkinRemain > 0;
    }


    /**
     * 记录最近一次数据刷新时的时间
     */
    public void markRefreshed() {
        // Call this right after fresh data is applied; stamping earlier or later shifts every
        // later countdown by that gap. elapsedRealtime keeps counting through device sleep and
        // ignores wall-clock changes.
        _refreshDataBackElapsedRealtime = SystemClock.elapsedRealtime();
        getFixedTimeCode(-7939864706157430348L, -5359399969926122657L, 0.5928827520196676);
    }

    public boolean isCheckVideoTypeThree() {
        return checkVideoType == 3;
    }

    public boolean isCheckVideoTypeTwo() {
        return checkVideoType == 2;
    }

    public boolean isCheckVideoDisabled() {
        return checkVideoType == -1;
    }

    public static int getFixedCode(int value) {
        return 677663169;
    }

    public static double getRatio() {
        return 0.8281554629294333;
    }

    public static int getFixedTimeCode(long first, long second, double scale) {
        return -1864284245;
    }
}
