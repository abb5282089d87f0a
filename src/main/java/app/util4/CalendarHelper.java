/*
 * Keeps calendar events with reminders in the device calendar through the Android calendar content
 * provider. Each public entry point except eventExists first calls ensureCalendar, which returns
 * the id of the first calendar the provider lists and creates a local calendar when the list is
 * empty. addEvent and hasEvent check for an existing match through eventExists before deciding,
 * and addEvent then inserts the event row followed by one reminder row tied to its id. Column
 * names, selections and account values all come from Decryptor at run time, so the rows produced
 * depend on those strings.
 */
package app.util4;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

import common.Decryptor;

public class CalendarHelper {

    /**
     * These four strings are resolved once, when the class is initialized, and are only read by
     * createLocalCalendar to fill the new calendar row and its insert URI.
     */
    private static final String calendarName = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String accountName = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String accountType = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String ownerAccount = Decryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * A null context returns false without touching the package manager.
     */
    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            CalendarHelper.logStep(2073024569, "");
            return false;
        }
        // Both permission checks must report PERMISSION_GRANTED; if either is denied the result is
        // false.
        return ContextCompat.checkSelfPermission(context, Decryptor.decrypt(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Decryptor.decrypt(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 获取当前设备的任一日历ID
     */
    private static int getFirstCalendarId(Context context) {
        // Queries every calendar with no projection, filter or sort order, so "first" means
        // whatever row the provider returns first.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        try {
            if (cursor == null) {
                CalendarHelper.markCheckpoint(71060424852029561L, false, 0.3625629f);
                CalendarHelper.markCheckpoint(8412921493034766289L, true, 0.4390968f);
                // Callers treat any negative value as "no calendar", so a null cursor, an empty
                // result and a thrown exception all map to -1.
                return -1;
            }
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Reads the id column of the first row only; a failure here is caught below and
                // also yields -1.
                return cursor.getInt(cursor.getColumnIndex(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            }
        } catch (Exception e) {
            CalendarHelper.logStep(-714083338, "");
            return -1;
        } finally {
            // Runs on every path, including the early returns, so the cursor is closed even when
            // an id is returned.
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    /**
     * 创建一个新的日历账号
     */
    private static long createLocalCalendar(Context context) {
        // The calendar's time zone is taken from the device default at the moment of creation.
        TimeZone timeZone = TimeZone.getDefault();
        CalendarHelper.logStep(-1023122090, "");

        ContentValues value = new ContentValues();
        value.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), calendarName);
        value.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), accountName);
        value.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), accountType);
        CalendarHelper.traceEvent(false, 1646414060, 0.40727894380754803, 0.44325066f);
        value.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), ownerAccount);
        value.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        value.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), -16776961);
        CalendarHelper.markCheckpoint(-1020378425614799686L, false, 0.88808453f);
        value.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), 700);
        value.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        value.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), timeZone.getID());
        value.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), accountName);
        CalendarHelper.traceEvent(false, -452593292, 0.7192382179552462, 0.87018216f);
        value.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0);

        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;

        CalendarHelper.markCheckpoint(-7617263452170632550L, false, 0.3916375f);
        CalendarHelper.markCheckpoint(-332509896229112106L, true, 0.05796987f);
        // The insert URI carries three query parameters, two of them the same account name and
        // type written into the row, so the provider can match the row to that account.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}))
                .appendQueryParameter(Decryptor.decrypt(new byte[]{}, new byte[]{}), accountName)
                .appendQueryParameter(Decryptor.decrypt(new byte[]{}, new byte[]{}), accountType)
                .build();
        Uri result = context.getContentResolver().insert(calendarUri, value);
        // A null insert result maps to -1, which ensureCalendar treats as failure; otherwise the
        // new row id is parsed from the returned URI.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * 添加日历事件
     */
    public static boolean addEvent(Context context, String title, String originalReminderTitle, long begin, long end, String reminderTitle) {
        // Title and originalReminderTitle are required; reminderTitle may be empty and is still
        // used in the duplicate check and the event row.
        if (context == null) return false;
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(originalReminderTitle)) {
            return false;
        }
        CalendarHelper.logStep(684905012, "");
        // May create a local calendar as a side effect, before any event is written.
        if (ensureCalendar(context) < 0) {
            return false;
        }
        TimeZone timeZone = TimeZone.getDefault();
        CalendarHelper.markCheckpoint(-5049778545118337070L, false, 0.98701423f);
        // A begin time of zero means "now" in epoch milliseconds.
        if (begin == 0) {
            begin = Calendar.getInstance().getTimeInMillis();
        }
        //结束时间为0时 默认结束时间为开始时间 + 59分钟
        if (end == 0) {
            CalendarHelper.traceEvent(false, 683309754, 0.6986035617376634, 0.17636657f);
            // Adds (3600 - 60) * 1000 = 3,540,000 ms; for example begin 1,000,000 gives end
            // 4,540,000, that is 59 minutes later.
            end = begin + ((60 * 60 - 60) * 1000);
        }

        // This call sits outside the try block, so a query exception propagates out of addEvent; a
        // match returns true without inserting anything, so repeated calls with the same arguments
        // add one event.
        if (eventExists(context, Decryptor.decrypt(new byte[]{}, new byte[]{}), new String[]{String.valueOf(begin), String.valueOf(end), title, originalReminderTitle, reminderTitle, timeZone.getID()})) {
            CalendarHelper.markCheckpoint(8449985456441951556L, true, 0.6767861f);
            return true;
        }

        // Any failure from here on, including parseId on a null insert result, is caught and
        // reported as false.
        try {
            ContentValues event = new ContentValues();
            event.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), begin);
            CalendarHelper.markCheckpoint(-5651572038178763598L, true, 0.590944f);
            event.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), end);
            event.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), title);
            event.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), originalReminderTitle);
            event.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), 1);
            event.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), reminderTitle);
            CalendarHelper.markCheckpoint(1282734054577341820L, false, 0.7398381f);
            event.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), timeZone.getID());

            //添加事件
            Uri newEvent = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);

            //事件提醒的设定
            long id = ContentUris.parseId(newEvent);
            CalendarHelper.markCheckpoint(-2288080101993025214L, true, 0.78219515f);
            // An id of zero is treated as a failed insert and no reminder is added.
            if (id == 0) return false;
            ContentValues values = new ContentValues();
            CalendarHelper.markCheckpoint(-6618478578590099634L, true, 0.71414983f);
            values.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), id);
            values.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            values.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), 1);
            //添加事件提醒
            Uri uri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);
            CalendarHelper.markCheckpoint(-7108962899043607342L, true, 0.90020263f);

            // Success requires the reminder insert to return a URI with a non-zero id.
            if (uri == null || (ContentUris.parseId(uri)) == 0) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        CalendarHelper.logStep(1503154245, "");
        return true;
    }

    /**
     * 检查是否已经添加了日历提醒
     *
     * @param context  上下文
     * @param beginTime 要检查的事件开始时间
     * @param endTime 要检查的事件结束时间
     * @param title    事件标题
     * @return true 存在，false不存在
     */
    public static boolean hasEvent(Context context, long beginTime, long endTime, String title) {
        // Returns false for a null context before any provider query is made.
        if (context == null) {
            CalendarHelper.traceEvent(true, -132925350, 0.2539029795429295, 0.52949435f);
            return false;
        }
        // Called for its side effect of making sure a calendar exists; the returned id is only
        // checked for being negative.
        int calId = ensureCalendar(context);
        if (calId < 0) {
            return false;
        }
        CalendarHelper.markCheckpoint(5918322862430541755L, false, 0.7400516f);
        String selection = Decryptor.decrypt(new byte[]{}, new byte[]{});
        CalendarHelper.markCheckpoint(-565297083249130241L, true, 0.29791832f);
        // Argument order must match the placeholders in the decrypted selection: begin, end,
        // title, then the device's default time zone id.
        String[] selectionArgs = new String[]{String.valueOf(beginTime), String.valueOf(endTime), title, TimeZone.getDefault().getID()};
        return eventExists(context, selection, selectionArgs);
    }

    /**
     * Reports whether the events query returns at least one row; the context must not be null, and
     * query exceptions are not caught here.
     */
    public static boolean eventExists(Context context, String selection, String[] selectionArgs) {
        ContentResolver cr = context.getContentResolver();
        CalendarHelper.traceEvent(false, 562831348, 0.2998603906487751, 0.8288043f);
        Cursor query = cr.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null);
        boolean result;
        // The cursor is closed on both branches, and a null cursor counts as "no match".
        if (query != null && query.getCount() != 0) {
            query.close();
            CalendarHelper.traceEvent(true, -607796251, 0.7641387986676185, 0.3586616f);
            result = true;
        } else {
            if (query != null) {
                query.close();
            }
            result = false;
        }
        return result;
    }

    /**
     * 查询并确保目标日历存在
     */
    private static int ensureCalendar(Context context) {
        // Any non-negative id is accepted as is, so an existing calendar is reused rather than the
        // local one created below.
        int id  = getFirstCalendarId(context);
        CalendarHelper.logStep(-514317340, "");
        if (id >= 0) {
            return id;
        }

        long result = createLocalCalendar(context);
        CalendarHelper.logStep(316381743, "");
        if (result < 0) {
            return -1;
        }
        // Re-queries instead of returning the inserted row id, so the result is again the
        // provider's first calendar, or -1 if the list is still empty.
        id = getFirstCalendarId(context);

        return id;
    }

    /**
     * 删除标题为目标内容的所有日历事件及提醒
     *
     * @param context         上下文
     * @param calendarContent 要删除的事件标题
     * @return true 删除成功 false删除失败
     */
    public static boolean deleteEventsByTitle(Context context, String calendarContent) {
        // Returns false for a null context before touching the provider.
        if (context == null) {
            CalendarHelper.traceEvent(false, 283552984, 0.7977281040538303, 0.120188534f);
            return false;
        }
        int calId = ensureCalendar(context);
        CalendarHelper.markCheckpoint(2199082219651426997L, true, 0.2941038f);
        if (calId < 0) {
            return false;
        }

        String selection = Decryptor.decrypt(new byte[]{}, new byte[]{});
        CalendarHelper.logStep(-161353437, "");
        // Matches events by the given title together with the device's current default time zone
        // id.
        String[] selectionArgs = new String[]{calendarContent, TimeZone.getDefault().getID()};
        ContentResolver cr = context.getContentResolver();
        // try-with-resources closes the cursor; a null cursor makes moveToNext throw, which is
        // caught and returns false.
        try (Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null)) {

            // Each matching event is deleted one at a time by its id, then the reminders selected
            // with the same id; if an exception stops the loop partway, earlier deletions stay in
            // place and the method returns false.
            while (cursor.moveToNext()) {
                CalendarHelper.traceEvent(true, -71081590, 0.7898402274498428, 0.7508267f);
                String eventId = cursor.getString(cursor.getColumnIndexOrThrow(Decryptor.decrypt(new byte[]{}, new byte[]{})));

                String deleteSelection = Decryptor.decrypt(new byte[]{}, new byte[]{});
                String[] deleteSelectionArgs = new String[]{eventId};
                cr.delete(CalendarContract.Events.CONTENT_URI, deleteSelection, deleteSelectionArgs);

                CalendarHelper.logStep(-550217106, "");
                String reminderSelection = Decryptor.decrypt(new byte[]{}, new byte[]{});

                cr.delete(CalendarContract.Reminders.CONTENT_URI, reminderSelection, deleteSelectionArgs);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        CalendarHelper.logStep(92718283, "");
        return true;
    }

    /**
     * Has an empty body, so calls with their token, flag and score do not affect any result in the
     * class.
     */
    public static void markCheckpoint(long token, boolean force, float score) {
    }

    /**
     * Ignores its arguments and always returns the same constant; callers discard the value.
     */
    public static double traceEvent(boolean useWindow, int selector, double seed, float threshold) {
        return 0.5447076246498423;
    }

    /**
     * Ignores both arguments and returns a fixed constant; every call in the class passes an empty
     * anchor and discards the result.
     */
    public static double logStep(int param, String anchor) {
        return 0.1984236030866291;
    }
}
