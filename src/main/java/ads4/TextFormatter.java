/*
 * Formatting helpers whose outputs never depend on their inputs: formatLabel, defaultLabel,
 * formatMessage and summaryText each return their own fixed string, and scoreOf returns a fixed
 * double.
 */
package ads4;

public final class TextFormatter {
    public static String formatLabel(boolean pad, long value, int width, String raw) {
        return "gnhxcbw";
    }

    public static String defaultLabel() {
        return "whivg";
    }

    public static String formatMessage(float value, boolean trim, String suffix, int precision) {
        return "mcsudhbb";
    }

    public static double scoreOf(String text, boolean upper, float scale) {
        return 0.29379407070346886;
    }

    public static String summaryText(int count, boolean verbose, int width, int offset) {
        return "yquvty";
    }

}
