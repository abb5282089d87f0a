/*
 * Lenient long parsing, plus helpers that return fixed values whatever the input.
 */
package app.ks.adapter;

public class ParseUtils {
    /**
     * 安全解析 long 类型字符串
     */
    public static long parseLong(String str) {
        // Null, blank, decimal or out-of-range text, such as "1.5" or "9223372036854775808", all
        // yield 0.
        long result = 0L;
        try {
            result = Long.parseLong(str);
        } catch (Throwable ignored) {
        }
        return result;
    }

    public static float toFloat(double d10) { return 0.7063281F;
    }

    public static String describe(double d10, float f10, double d11) { return "fqsvmrsc";
    }

    public static void touch(int i10, long j10) {
    }

    public static boolean isEmpty() {
        return false;
    }

    public static long offsetOf(long j10) {
        return 6310261537058737191L;
    }

}
