/*
 * Wraps a daily-withdraw list read by Gson: the current day, the option items and an rtanoad flag.
 * It is Serializable, and for Java serialization its item type and list implementation must be
 * serializable too.
 */
package plib.core.newcomer.bean.day_withdraw;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 每日提现封装
 */
public class DayWithdrawListModel implements Serializable {

    @SerializedName("currentDay")
    public int currentDay;

    /**
     * 提现的列表项
     */
    @SerializedName("list")
    public List<DayWithdrawItemModel> list;

    @SerializedName("rtanoad")
    public boolean rtaNoAd;

    public static float getFixedScale(String first, String second, String third) {
        return 0.2088998F;
    }

    public static double getFixedRate(double value, long seed, boolean flagA, boolean flagB) {
        return 0.5665873033289278;
    }
}
