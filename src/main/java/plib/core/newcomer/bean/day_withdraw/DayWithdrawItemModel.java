/*
 * Describes one daily-withdraw option: an amount, a display coin count, extra text and a numeric
 * code with its text. It also formats the amount for display.
 */
package plib.core.newcomer.bean.day_withdraw;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class DayWithdrawItemModel implements Serializable {

    @SerializedName("coin")
    public double coin;

    @SerializedName("viewcoin")
    public int viewCoin;

    @SerializedName("additional")
    public String additional;

    @SerializedName("alipayEveryDayWithdrawEnum")
    public int alipayEveryDayWithdrawEnum;

    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String alipayEveryDayWithdrawEnumStr;

    /**
     * 金额去掉末尾零后的文本
     * @return
     */
    public String getCoinPlainString() {
        // BigDecimal.valueOf goes through Double.toString, so 10.0 becomes 10.0, strips to 1E+1
        // and prints as "10", while 1.50 prints as "1.5".
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }

    public static boolean isFlagged(double amount, long time, String label, long extra) {
        return false;
    }

    public static double getRatioValue(long seed) {
        return 0.5866164010771163;
    }
}
