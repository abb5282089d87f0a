/*
 * Holds three boolean switches that Gson reads from the ignore_daywithdraw_newfeed,
 * ignore_daywithdraw_alipay_feed and ignore_daywithdraw_success_feed keys. A key missing from the
 * JSON leaves its switch false.
 */
package plib.core.day.withdraw.ali.bean.rule;

import com.google.gson.annotations.SerializedName;

public class AdRule {

    @SerializedName("ignore_daywithdraw_newfeed")
    public boolean ignoreDayWithdrawNewFeed;

    @SerializedName("ignore_daywithdraw_alipay_feed")
    public boolean ignoreDaWithdrawAlipayFeed;

    @SerializedName("ignore_daywithdraw_success_feed")
    public boolean ignoreDayWithdrawSuccessFeed;

    /**
     * Returns a fixed constant and reads no field.
     */
    public static double getRatioA() {
        return 0.7768350422340035;
    }

    public static double getRatioB(long duration) {
        return 0.39253253837444835;
    }

    public static float getScaleFactor(double value, float scale, int count) {
        return 0.6757629F;
    }
}
