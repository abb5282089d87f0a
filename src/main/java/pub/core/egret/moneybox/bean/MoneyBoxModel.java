package pub.core.egret.moneybox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 存钱罐Model
 *
 */
public class MoneyBoxModel {

    /**储蓄罐金币数量*/
    @SerializedName("savingPot")
    public int savingPot;

    /**倒计时时间,单位：s*/
    @SerializedName("countDownTime")
    public long countDownTime;

    /**是否能领取*/
    @SerializedName("isCanAward")
    public boolean isCanAward;

}
