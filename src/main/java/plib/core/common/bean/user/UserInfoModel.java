/*
 * Gson model for a user's profile, with each field mapped by @SerializedName to its JSON key. Two
 * int binding flags are turned into booleans by the isXxxBound methods. They treat only the value
 * 1 as bound.
 */
package plib.core.common.bean.user;

import com.google.gson.annotations.SerializedName;

public class UserInfoModel {

    @SerializedName("id")
    public String id;           //用户id
    @SerializedName("shareCode")
    public String shareCode;    //分享码
    @SerializedName("name")
    public String name;         //用户账号
    @SerializedName("icon")
    public String icon;         //用户头像
    @SerializedName("nickname")
    public String nickname;     //用户昵称
    @SerializedName("time")
    public String time;         //用户创建时间
    @SerializedName("isNewMember")
    public boolean isNewMember; //是否是新成员
    @SerializedName("mobile")
    public String mobile; //手机号
    /**
     * For both binding flags, a missing key leaves the int at 0 and reads as unbound. Likewise any
     * value other than 1 reads as unbound.
     */
    @SerializedName("wechat")
    public int wechat; //微信 0未绑定 1已绑定
    @SerializedName("alipay")
    public int alipay; //支付宝 0未绑定 1已绑定
    @SerializedName("idcard")
    public String idcard;

    /**
     * 是否绑定了支付宝
     */
    public boolean isAlipayBound() {
        return (1 == alipay);
    }

    /**
     * 是否绑定了微信号
     */
    public boolean isWechatBound() {
        return (1 == wechat);
    }

    public static void reportMetric(double mAdCodeLevel, double mTime, String mPlacementId) {
    }
}
