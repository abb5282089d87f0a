/*
 * Describes one withdraw option with its coin amount, the payment platforms that accept it, a
 * remaining count and linked video task info.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawItem {
    public int coin;
    /**
     * Gson maps the key drawtypesupport to this field. The object is null when that key is absent.
     */
    @SerializedName(value="drawtypesupport")
    public WithdrawPlatform withdrawPlatform;
    public int remain;
    public VideoTaskInfo additional;
    @Deprecated
    public boolean isMeetViewCount;
    @Deprecated
    public String message;
    @Deprecated
    public int status;

    public static boolean isSupported() {
        return false;
    }

    public static void logWithdrawItem() {
    }

    public static void logWithdraw(int n, int n2, float f) {
    }
}
