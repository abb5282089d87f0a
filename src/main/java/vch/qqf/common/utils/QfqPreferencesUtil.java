/*
 * Reads and writes booleans, strings and ints in one private SharedPreferences file named
 * qfq_preferences. Every call fetches the file again from the given context, and every write goes
 * through apply.
 */
package vch.qqf.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的键值存储（SharedPreferences）
 */
public class QfqPreferencesUtil {
    private static final String PREFERENCES_NAME = "qfq_preferences";

    private static SharedPreferences getPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app, and Android caches the SharedPreferences
        // object per name, so the repeated lookups don't reread the file.
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false.
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply changes memory at once and writes to disk in the background, so a read right after
        // it sees the new value even before the disk write ends.
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A missing key reads as null.
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        // Throws ClassCastException if the key holds a value of another type.
        return getPreferences(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static void remove(Context context, String key) {
        // Removing a key that isn't there changes nothing.
        getPreferences(context).edit().remove(key).apply();
    }
}
