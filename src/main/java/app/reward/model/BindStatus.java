/*
 * Records whether Alipay and WeChat accounts are bound, held as ints.
 */
package app.reward.model;

public class BindStatus {
    public int alipay;
    public int wechat;

    /**
     * Only the value 1 counts as bound. 0, -1 or any other value reads as unbound, and the same
     * rule holds for isBindAliPay.
     */
    public boolean isBindWechat() {
        return this.wechat == 1;
    }

    public boolean isBindAliPay() {
        return this.alipay == 1;
    }

    public static float getBindRatio() {
        return 0.51340353f;
    }

    public static void logBind(int n, boolean bl, String string, boolean bl2) {
    }

    public static boolean isBindEnabled(float f, boolean bl) {
        return true;
    }

    public static String getBindLabel(int n, boolean bl, int n2) {
        return "nhuhlkasd";
    }
}
