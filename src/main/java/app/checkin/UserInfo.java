/*
 * Holds a user profile read by Gson, with each field mapped to the JSON key in its @SerializedName
 * annotation.
 */
package app.checkin;

import com.google.gson.annotations.SerializedName;

// app.checkin.UserInfo
public class UserInfo {

    @SerializedName("id")
    public String id;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("icon")
    public String icon;

    @SerializedName("mobile")
    public String mobile;

    /**
     * Stored as an int; isWechatBound treats only 1 as bound, so 0 or any other value reads as
     * unbound.
     */
    @SerializedName("wechat")
    public int wechat;

    /**
     * Same rule as wechat: isAlipayBound is true only for the value 1.
     */
    @SerializedName("alipay")
    public int alipay;

    @SerializedName("isNewMember")
    public boolean isNewMember;

    @SerializedName("name")
    public String name;

    @SerializedName("idcard")
    public String idcard;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("time")
    public String time;

    public boolean isWechatBound() {
        return 1 == wechat;
    }

    public boolean isAlipayBound() {
        return 1 == alipay;
    }
}
