/*
 * Gson model for extra user data: tokens, timestamps, invite code and balances. Each
 * @SerializedName ties a public field to its JSON key. Gson can build the object through the
 * no-argument constructor, while code can use the full constructor.
 */
package plib.core.common.bean.user;

import com.google.gson.annotations.SerializedName;

public class UserExtModel {
    @SerializedName("systime")
    public String systime;       //系统时间
    @SerializedName("ts")
    public String ts;           //拓展时间戳
    @SerializedName("token")
    public String token;        //token凭证
    @SerializedName("ltype")
    public int ltype; //当前用户登录类型
    @SerializedName("uid")
    public String uid;          //用户id
    @SerializedName("sc")
    public String sc;           //用户邀请码
    @SerializedName("coin")
    public int coin;              //用户金币
    @SerializedName("today")
    public long today;              //用户今日收益
    @SerializedName("cash")
    public double cash;              //用户现金

    public UserExtModel() {
    }

    /**
     * Parameters follow field order. Note that today is a long and cash is a double, so they
     * cannot be swapped by accident without a cast.
     */
    public UserExtModel(String systime, String ts, String token, int ltype, String uid, String sc, int coin, long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.coin = coin;
        this.today = today;
        this.cash = cash;
    }
}
