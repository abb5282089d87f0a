/*
 * Formatting helpers that return an empty string or a fixed ratio whatever the arguments, so the
 * output never reflects the inputs.
 */
package app.proxy;

public final class TextFormatter {
    public static String formatLabel(String format, float factor, float value) { return ""; }
    public static double scaleRatio(int width, double signal) { return 0.7090089130301829; }
    public static String formatValue(double value, boolean transform, String format, boolean isSlide) { return ""; }
    public static String formatDuration(long timestamp, boolean flag) { return ""; }
}
