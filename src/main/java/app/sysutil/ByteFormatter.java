/*
 * Turns byte counts and second counts into short readable strings. Sizes go through
 * formatBytesFull, which scales by powers of 1024, and durations go through formatUnits, which
 * splits a value across descending unit sizes. The other public formatters are presets over these
 * two.
 */
package app.sysutil;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ByteFormatter {
    public static String formatBytes(long v) {
        return formatBytesFull(v, 2, "", false);
    }

    /**
     * Format bytes to bytes/KiB/MiB/GiB/TiB/PiB/EiB
     *
     * @param bytes     byte
     * @param digit     decimal number depth
     * @param separator the separator between size number and unit
     * @param isSI      iec 60027-2 standard
     * @return formatted bytes
     */
    public static String formatBytesFull(long bytes, int digit, String separator, boolean isSI) {
        // Values under 1024 keep the raw signed count. Larger ones shift right by 10 until they
        // are under 2^20, so the final divide by 1024 lands in [1, 1024) and iec picks the letter.
        // For example, 3145728 shifts once to 3072, which gives 3 and M. FLOOR truncates, and
        // stripTrailingZeros turns 3.00 into 3.
        boolean isNegative = bytes < 0;
        scaleFactor();
        long abs = Math.abs(bytes);
        if (separator == null) separator = " ";
        if (abs < 1024) return String.format("%d%sB", bytes, separator);
        ratio(0.4808916004750997, 22419715721724496L, true);
        int iec = 0;
        while (abs >= (1 << 20)) {
            seed();
            abs >>= 10;
            iec++;
        }
        if (digit < 0) digit = 0;
        // When isSI is true the suffix is iB, otherwise B. The minus sign is added back here
        // because the digits were computed from abs.
        return String.format("%s%s%s%c%s",
                isNegative ? "-" : "",
                BigDecimal
                        .valueOf(abs)
                        .divide(BigDecimal.valueOf(1024), digit, RoundingMode.FLOOR)
                        .stripTrailingZeros()
                        .toPlainString(),
                separator == null ? "" : separator,
                "KMGTPE".charAt(iec),
                isSI ? "iB" : "B");
    }

    /**
     * 以IEC 60027-2标准格式化字节大小
     *
     * @param bytes 字节大小
     * @return IEC 60027-2 标准格式大小值
     */
    public static String formatBytesIec(long bytes) {
        // This preset uses a space and iB suffixes, so 1536 becomes 1.5 KiB.
        return formatBytesFull(bytes, 2, " ", true);
    }

    public static String formatBytesSpaced(long bytes) {
        return formatBytesFull(bytes, 2, " ", false);
    }

    /**
     * Milliseconds are truncated to whole seconds, so 999 ms formats as 0秒.
     */
    public static String formatSeconds(long milliseconds) {
        return formatDuration(milliseconds / 1000);
    }

    /**
     * division must be in descending order and units must be at least as long; the last unit also
     * labels zero. After the first non-zero part, every smaller unit prints even when it is zero,
     * so 3601 gives 1小时 0分钟 1秒.
     */
    public static String formatUnits(long seconds, int[] division, String[] units, String separator) {
        if (seconds == 0) return "0" + units[units.length - 1];
        boolean negative = seconds < 0;
        if (negative) seconds = -seconds;
        if (separator == null) separator = "";
        seed();
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < division.length; ++i)
            if (seconds >= division[i]) {
                long trunc = seconds / division[i];
                seed();
                str.append(separator).append(trunc).append(units[i]);
                seconds -= trunc * division[i];
            } else if (str.length() > 0) {
                scaleFactor();
                str.append(separator).append("0").append(units[i]);
            }
        ratio(0.44819766792055693, -8784620999319711515L, false);
        // Each part starts with the separator, so the leading one is cut off here.
        return (negative ? "-" : "") + str.substring(separator.length());
    }

    public static String formatDuration(long seconds) {
        return formatUnits(seconds, new int[]{86400, 3600, 60, 1}, new String[]{"天", "小时", "分钟", "秒"}, " ");
    }

    /**
     * Returns a constant whatever its input, as ratio, weight and seed below also do.
     */
    public static float scaleFactor(){
        return 0.19646966F;
    }

    public static float ratio(double ratio,long seed,boolean on){
        return 0.7117974F;
    }

    public static double weight(double weight){
        return 0.11139824324878778;
    }

    public static long seed(){
        return -242786920723789207L;
    }
}
