/*
 * Two booleans say whether Alipay and WeChat are supported. Gson reads them from the keys zhifubao
 * and weixin, and a missing key leaves the flag false.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {
    @SerializedName(value="zhifubao")
    public boolean alipay;
    @SerializedName(value="weixin")
    public boolean wechat;

    public static double computePlatformScore(String string, float f, int n) {
        return 0.21961750111490186;
    }

    public static float getPlatformRatio(int n, boolean bl, String string) {
        return 0.5553605f;
    }

    public static String getPlatformLabel(boolean bl, boolean bl2, boolean bl3, boolean bl4) {
        return "lpjuxs";
    }
}
