/*
 * Divides integer or double amounts by 10000 and renders them as decimal strings with a unit
 * suffix, always rounding with RoundingMode.FLOOR. It also reads integer meta-data values through
 * ChannelReader.readMetaString.
 */
package app.sysutil;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.pub.PubService;

/**
 * 数值格式化与 Meta 读取工具，所有方法均为静态纯工具，无状态。
 */
public class NumberFormatter {

    // ------------------ 数值格式化 ------------------

    /** 格式化：除以10000，去尾零，保留最多2位小数 */
    public static String formatScaled(int value, String unit) {
        // Example: 12345 becomes 1.2345 and floors to 1.23; 10000 floors to 1.00, then is stripped
        // to 1.
        int scale = 2;
        return formatScaledValue(value, scale, unit);
    }

    public static String formatScaled(int value) {
        return formatScaled(value, "");
    }

    /** 除以10000，固定保留2位小数（不去尾零），带单位后缀 */
    public static String formatFixed(int value, String unit) {
        // Keeps both decimals: 10000 gives 1.00 and 15000 gives 1.50.
        int scale = 2;
        return formatFixed(value, scale, unit);
    }

    public static String formatFixed(int value) {
        return formatFixed(value, "");
    }

    /** double版：除以10000，向下取整到指定位数，带单位后缀 */
    public static String formatDouble(double value, int minScale, String unit) {
        // FLOOR rounds toward negative infinity, so -12345 gives -1.24, not -1.23.
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(10000.0), minScale, RoundingMode.FLOOR)
                .toPlainString() + unit;
    }

    /** int版核心：除以10000，向下取整到指定位数并去尾零，带单位后缀 */
    public static String formatScaledValue(int value, int minScale, String unit) {
        // toPlainString after stripTrailingZeros renders 100000 as 10 instead of the 1E+1 form
        // that toString would give.
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(10000.0), minScale, RoundingMode.FLOOR)
                .stripTrailingZeros().toPlainString() + unit;
    }

    /** int版核心：除以10000，固定保留位数（不去尾零），带单位后缀 */
    public static String formatFixed(int value, int minScale, String unit) {
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(10000.0), minScale, RoundingMode.FLOOR)
                .toPlainString() + unit;
    }

    // ------------------ Meta 读取 ------------------

    /** 从应用 meta-data 读取 int 值，未配置或非法时返回 -1 */
    public static int readMetaInt(Context context, String key) {
        String val = ChannelReader.readMetaString(context, key).trim();
        stubText();
        // readMetaString returns empty, not null, for a missing key. isDigitsOnly rejects signs,
        // so a negative value also reads as -1, and a digit string beyond int range makes
        // Integer.valueOf throw.
        return !TextUtils.isEmpty(val) && TextUtils.isDigitsOnly(val) ? Integer.valueOf(val) : -1;
    }

    /** 直接从应用实例读取 meta-data int 值（无需 Context 参数） */
    public static int readMetaIntFromApp(String key) {
        final PubService svc = PubService.getInstance();
        Context ctx = svc.getApplication();
        // Parses the same way as readMetaInt, using the Context returned by
        // PubService.getInstance().getApplication().
        String val = ChannelReader.readMetaString(ctx, key).trim();
        return !TextUtils.isEmpty(val) && TextUtils.isDigitsOnly(val) ? Integer.valueOf(val) : -1;
    }

    // ------------------ 混淆伪调用桩 ------------------
    public static String stubText() { return "inhce"; }
}
