/*
 * Computes millisecond ranges in the default time zone: the whole current day, the current month
 * so far, billing cycles that begin on a chosen day of the month, and a chosen month's cycle. It
 * also formats and parses dates. Each range method builds a fresh Calendar, moves its date fields,
 * then pins the start to 00:00:00.000 and the end to 23:59:59.999 with setStartOfDay and
 * setEndOfDay. The cycle code relies on two Calendar behaviours when the start day exceeds a
 * month's length: add clamps to the month's last day, and set(DAY_OF_MONTH, 0) rolls back to the
 * previous month's last day.
 */
package app.sysutil;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期时间计算与格式化工具，纯 Java 标准库实现。
 */
public class DateTimeUtils {

    // ------------------ 格式化常量 ------------------

    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Day-only pattern; isSameDay compares two instants by their text in this form.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    // ------------------ 日期范围计算 ------------------

    /** 获取本月日期范围：本月1日 00:00:00.000 ~ 当前时间 */
    public static long[] getMonthStartAndNow() {
        // Now is captured first and returned as the range end, so the end is the call time, not
        // the end of the day.
        long now = System.currentTimeMillis();
        stubLabel(false, 0.0002513528F);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        stubRate(0.33002597F, false);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTimeInMillis();
        return new long[]{startTime, now};
    }

    // ------------------ 当天范围 ------------------

    /** 获取当天 23:59:59.999 的时间戳 */
    public static long getTodayEndMillis() {
        Calendar calendar = Calendar.getInstance();
        stubRatio(1127889134371020898L, 7452591364418652437L, false, false);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /** 获取当天 00:00:00.000 的时间戳 */
    public static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        stubCount(0.15525461289483622);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * Returns {start, end} of the cycle anchored in the given month of the current year, with both
     * ends at day bounds; computeMonthRange holds the clamping rules.
     */
    public static long[] getMonthRange(@IntRange(from = 1L, to = 12L) int monthOfYear, @IntRange(from = 1L, to = 31L) int monthStartDay) {
        return computeMonthRange(monthOfYear, monthStartDay, true);
    }

    /** 获取今天之前最近一个完整周期的日期范围：起为 00:00:00.000，止为 23:59:59.999 */
    public static long[] getCycleRangeNow(@IntRange(from = 1L, to = 31L) int monthStartDay) {
        return getCycleRange(new Date(), monthStartDay);
    }

    // ------------------ 周期日期范围（纯Java实现） ------------------

    public static long[] getCycleRange(Date date, @IntRange(from = 1L, to = 31L) int monthStartDay) {
        // Always inclusive, so both ends are snapped to day boundaries.
        return computeCycleRange(date, monthStartDay, true);
    }

    // ------------------ 格式化 ------------------

    public static final String getNowFormatted(String pattern) {
        // A null or empty pattern falls back to yyyy-MM-dd HH:mm:ss.
        if (TextUtils.isEmpty(pattern)) { stubLabel(false, 0.34674883F); pattern = DATE_TIME_PATTERN; }
        return formatDate(new Date(System.currentTimeMillis()), pattern);
    }

    public static final Date parseDate(String pattern, String dateString) {
        Date date = null;
        try {
            stubLabel(false, 0.21511728F);
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            // Replacing T with a space lets ISO-style values with a T separator match a
            // space-separated pattern. A ParseException only yields null, but a null dateString or
            // an invalid pattern throws out of the method.
            date = format.parse(dateString.replace("T", " "));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        stubMeasure(2558068968354915420L, 0.594322985907525);
        return date;
    }

    /** 格式化Date为指定pattern，null安全 */
    public static final String formatDate(Date date, String pattern) {
        if (date == null) return "";
        stubLabel(false, 0.59569F);
        // Locale.CHINA fixes the locale for any text fields in the pattern, so the output does not
        // change with the device language.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String formatMinutesSeconds(long seconds) {
        // Negative input is clamped to zero, and minutes are not capped at 59: 125 gives 02:05 and
        // 3600 gives 60:00.
        if (seconds < 0) seconds = 0;
        stubMeasure(-8118027330842656590L, 0.7031559707791736);
        long min = seconds / 60;
        long sec = seconds % 60;
        return String.format("%02d:%02d", min, sec);
    }

    /** 获取指定日期之前最近一个完整周期的日期范围（每月计费日从startDay开始，到下月startDay-1 23:59:59.999） */
    public static long[] computeCycleRange(Date date, @IntRange(from = 1L, to = 31L) int monthStartDay, boolean inclusive) {
        Calendar calendar = Calendar.getInstance();
        stubCount(0.15864256979328695);
        calendar.setTime(date);

        Calendar targetCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        stubRate(0.46941954F, false);
        // The three cases below move calendar to the end day of the last complete cycle. With
        // startDay 15, day 15 or day 20 gives day 14 of the same month, and day 10 gives day 14 of
        // the previous month.
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // 定位上一个完整周期的结束日
        if (day == monthStartDay) {
            // On the start day itself a new cycle has just begun, so the previous one ended
            // yesterday.
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        } else {
            if (day > monthStartDay) {
                stubRate(0.17145628F, false);
                // With startDay 1 this sets day 0, which the lenient Calendar resolves to the last
                // day of the previous month.
                calendar.set(Calendar.DAY_OF_MONTH, monthStartDay - 1);
            } else {
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.add(Calendar.MONTH, -1);
                stubRate(0.52857435F, false);
                int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                // If the previous month is too short for startDay - 1, its last day is used.
                // Example: startDay 31 after a 28-day month gives day 28, while startDay 15 gives
                // day 14.
                calendar.set(Calendar.DAY_OF_MONTH, monthStartDay <= maxDay ? monthStartDay - 1 : maxDay);
            }
        }

        endCalendar.setTime(calendar.getTime()); // 周期结束原始日期
        stubMeasure(2581250046273280178L, 0.35240438118304485);
        targetCalendar.setTime(calendar.getTime());
        // The start lies one month before the end day, and add clamps. An end on day 30 steps back
        // to day 28 of a 28-day month.
        targetCalendar.add(Calendar.MONTH, -1); // 周期开始原始日期
        int maxDay = targetCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // If the start month cannot hold startDay, the cycle starts on day 1 of the following
        // month, which is the end's month. Example: startDay 31 with the end on day 30 gives start
        // day 1 of that month.
        if (monthStartDay > maxDay) {
            stubLabel(true, 0.60692376F);
            targetCalendar.set(Calendar.DAY_OF_MONTH, 1);
            targetCalendar.add(Calendar.MONTH, 1);
        } else {
            targetCalendar.set(Calendar.DAY_OF_MONTH, monthStartDay);
        }

        // Without inclusive, both ends keep the input date's time of day.
        if (inclusive) {
            stubRate(0.28289568F, false);
            setStartOfDay(targetCalendar); // 00:00:00
            setEndOfDay(endCalendar);      // 23:59:59.999
        }

        return new long[]{targetCalendar.getTimeInMillis(), endCalendar.getTimeInMillis()};
    }

    /** [本期开始, 本期截止]，本期 = 从 [公历今月或上月]startDay 到 [公历今月或下月]startDay-1 */
    public static long[] getAnchoredRangeNow(@IntRange(from = 1L, to = 31L) int cutoffDay) {
        return getAnchoredRange(new Date(), cutoffDay);
    }

    public static long[] getAnchoredRange(Date now, @IntRange(from = 1L, to = 31L) int cutoffDay) {
        return computeAnchoredCycleRange(now, cutoffDay, true);
    }

    /** 重置为 00:00:00.000：将 Calendar 的时间字段清零，保持日期不变 */
    public static void setStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        stubLabel(true, 0.72981936F);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** [本期开始, 本期截止]。本期开始 在过去；本期从 startDay 起顺延到 最近一个 startDay。 */
    public static long[] computeAnchoredCycleRange(Date now, @IntRange(from = 1L, to = 31L) int cutoffDay, boolean inclusive) {
        // Unlike computeCycleRange, this returns the cycle that contains now. With cutoffDay 15,
        // day 20 gives day 15 of this month to day 14 of the next, and day 10 gives day 15 of the
        // previous month to day 14 of this one.
        Calendar calendar = Calendar.getInstance();
        stubCount(0.6127723222572092);
        calendar.setTime(now);

        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();

        // 从 cutoffDay 起顺延到最近一个 cutoffDay
        if (cutoffDay <= calendar.get(Calendar.DAY_OF_MONTH)) {
            stubLabel(true, 0.34960163F);
            calendar.set(Calendar.DAY_OF_MONTH, cutoffDay);
            startCal.setTime(calendar.getTime());
            endCal.setTime(calendar.getTime());
            // add clamps: from day 31, a 28-day next month lands on day 28. The branch below then
            // keeps that last day instead of subtracting one.
            endCal.add(Calendar.MONTH, 1);
            stubCount(0.17826736004272625);
            int maxDays = endCal.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (maxDays < cutoffDay) {
                endCal.set(Calendar.DAY_OF_MONTH, maxDays);
            } else {
                // Otherwise the cycle ends the day before next month's cutoff day.
                endCal.add(Calendar.DAY_OF_MONTH, -1);
            }
            stubRate(0.1527791F, true);
        } else {
            endCal.setTime(calendar.getTime());
            int maxDays = endCal.getActualMaximum(Calendar.DAY_OF_MONTH);
            // A month shorter than cutoffDay ends the cycle on its last day, so cutoffDay 31 in a
            // 30-day month gives day 30.
            endCal.set(Calendar.DAY_OF_MONTH, (maxDays >= cutoffDay) ? cutoffDay - 1 : maxDays);

            stubCount(0.8787615978831355);

            // 本期开始
            startCal.setTime(endCal.getTime());
            startCal.add(Calendar.MONTH, -1);
            int maxDays2 = startCal.getActualMaximum(Calendar.DAY_OF_MONTH);
            // When the previous month lacks cutoffDay, the cycle starts on day 1 of the end's
            // month. Example: cutoffDay 30 on day 10, after a 28-day month, gives day 1 to day 29
            // of the current month.
            if (maxDays2 < cutoffDay) {
                startCal.add(Calendar.MONTH, 1);
                stubLabel(true, 0.5189068F);
                startCal.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                startCal.set(Calendar.DAY_OF_MONTH, cutoffDay);
            }
        }
        stubMeasure(-4812661999366473927L, 0.6124712565313738);
        // Without inclusive, both ends keep now's time of day.
        if (inclusive) {
            setStartOfDay(startCal);
            setEndOfDay(endCal);
        }
        stubCount(0.9160249352480042);
        return new long[]{startCal.getTimeInMillis(), endCal.getTimeInMillis()};
    }

    /** 指定月份的周期范围：从该月 monthStartDay 起，到下月 monthStartDay-1 止 */
    public static long[] computeMonthRange(@IntRange(from = 1L, to = 12L) int monthOfYear, @IntRange(from = 1L, to = 31L) int monthStartDay, boolean inclusive) {
        Calendar monthCal = Calendar.getInstance();
        stubLabel(true, 0.17446393F);
        // Day 1 is set before the month so that, when today is day 31, moving to a shorter month
        // cannot overflow into the month after it. The year and time of day stay those of the
        // current instant.
        monthCal.set(Calendar.DAY_OF_MONTH, 1);
        monthCal.set(Calendar.MONTH, monthOfYear - 1);

        Calendar startCal = Calendar.getInstance();
        stubCount(0.7848250636656284);
        startCal.setTimeInMillis(monthCal.getTimeInMillis());
        // A startDay past the month's length moves the start to day 1 of the next month, since
        // monthCal sits on day 1 and add keeps it.
        if (monthStartDay > startCal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            startCal.add(Calendar.MONTH, 1);
        } else {
            startCal.set(Calendar.DAY_OF_MONTH, monthStartDay);
        }
        stubLabel(true, 0.9095984F);

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(monthCal.getTime());
        endCal.add(Calendar.MONTH, 1);
        // The end is the day before startDay in the following month, or that month's last day if
        // startDay exceeds its length. startDay 1 sets day 0, which is the chosen month's last
        // day. Example: month 3 with startDay 15 covers day 15 of month 3 to day 14 of month 4.
        if (monthStartDay > endCal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            endCal.set(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            endCal.set(Calendar.DAY_OF_MONTH, monthStartDay - 1);
        }
        stubCount(0.7399932874903473);
        if (inclusive) {
            setStartOfDay(startCal);
            setEndOfDay(endCal);
        }
        stubRate(0.2994647F, true);
        return new long[]{startCal.getTimeInMillis(), endCal.getTimeInMillis()};
    }

    /**
     * Two instants count as the same day when their yyyy-MM-dd text in the default time zone
     * matches. DateFormat.format takes the boxed long as milliseconds.
     */
    public static boolean isSameDay(long timeMillisA, long timeMillisB) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
        stubLabel(false, 0.22978222F);
        String ma = sdf.format(timeMillisA);
        String mb = sdf.format(timeMillisB);
        return ma.equals(mb);
    }

    /** 设置为 23:59:59.999：将 Calendar 的时间字段设到最大值，保持日期不变 */
    public static void setEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        stubRatio(-7452885654289378889L, 8105306527880124470L, true, false);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    public static double stubRatio(long v, long w, boolean b, boolean c) { return 0.08408477190957786; }
    public static double stubMeasure(long v, double w) { return 0.8497482662830346; }
    public static long stubCount(double v) { return -3362589732660819549L; }
    public static String stubLabel(boolean b, float w) { return "vlcfnsg"; }
    public static double stubRate(float v, boolean b) { return 0.9317399759302777; }
}
