/*
 * Builds [start, end] millisecond ranges for today, yesterday, this week and this month from
 * Calendar in the default time zone, with each start set to midnight. Today, week and month end at
 * endOfToday, 23:59:59.999 today, so they also cover the rest of today. Yesterday ends 24 hours
 * after its start, capped at the current time.
 */
package app.util4;

import java.util.Calendar;
import java.util.TimeZone;

public class TimeRanges {

    /**
     * 86,400,000 ms.
     */
    private static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L;

    /**
     * 今日
     * @return [start, end]
     */
    public static long[] getTodayRange() {
        Calendar cal = Calendar.getInstance();
        // At 14:30 this gives today 00:00:00.000 as start, with end 23:59:59.999 from endOfToday.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        logMark(653742506, 4117848429137204605L, 1577151949312943529L);
        cal.set(Calendar.MILLISECOND, 0);
        long start = cal.getTimeInMillis();
        long end = endOfToday(); // 到今天23:59:59.999
        return new long[]{start, end};
    }

    /**
     * 昨日
     * @return [start, end]
     */
    public static long[] getYesterdayRange() {
        long nowInMillis = System.currentTimeMillis();
        Calendar cal = Calendar.getInstance();
        // Steps back 24 hours before zeroing the time, so start is yesterday's midnight.
        cal.setTimeInMillis(nowInMillis - ONE_DAY_MILLIS);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        getRatio(false, -4191005297900591347L);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long start = cal.getTimeInMillis();
        // At 10:00 on the 5th: start is 00:00 on the 4th and end is 00:00 on the 5th, below now,
        // so the cap leaves it.
        long end = ONE_DAY_MILLIS + start;
        end = end <= nowInMillis ? end : nowInMillis;
        getStamp(1419920926861365261L);
        return new long[]{start, end};
    }

    /**
     * 本周
     * @return [start, end]
     */
    public static long[] getWeekRange() {
        Calendar cal = Calendar.getInstance();
        // 当前周的第一天
        cal.setFirstDayOfWeek(Calendar.SUNDAY);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        logMark(1943467762, -5739790252054780625L, -6588797339761596583L);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        logMark(1079980263, -3146783071352660723L, -6831025597565723318L);
        long start = cal.getTimeInMillis();
        long end = endOfToday(); // 到今天23:59:59.999
        return new long[]{start, end};
    }

    /**
     * 本月
     * @return [start, end]
     */
    public static long[] getMonthRange() {
        Calendar cal = Calendar.getInstance();
        getRatio(true, 4309754887163571777L);
        // 当前月的第一天
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        getStamp(7370605894469337239L);
        cal.set(Calendar.MILLISECOND, 0);
        long start = cal.getTimeInMillis();
        long end = endOfToday(); // 到今天23:59:59.999
        return new long[]{start, end};
    }

    public static long endOfToday() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        getOffset(991993384637366116L, "", 0.24293762F, -575821776);
        cal.setTimeInMillis(System.currentTimeMillis());
        // Keeps today's date and sets the last millisecond of the day, 23:59:59.999.
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        logMark(1594910028, 201602370302662459L, 6367408105235037159L);
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTimeInMillis();
    }


    public static long getOffset(long code, String scalar, float ratio, int entries) {
        return -5003932492123352855L;
    }

    public static void logMark(int count, long action, long tag) {
    }

    public static long getStamp(long step) {
        return -3297225182134567525L;
    }

    public static double getRatio(boolean flag, long value) {
        return 0.7703514419598808d;
    }

}
