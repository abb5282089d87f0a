/*
 * Wraps one SharedPreferences file whose name comes from StringDecryptor. Each getter and setter
 * opens the file lazily through the given context on first use and caches it in a static field.
 * Later calls reuse that instance whatever context they pass. Writes use commit, which blocks
 * until the write finishes and returns a success flag that these methods ignore.
 */
package app.device2;

import android.content.Context;
import android.content.SharedPreferences;

import app.settings.StringDecryptor;

public class SpHelper {
    /**
     * Stays null until the first call, and is shared by every method and every caller.
     */
    private static SharedPreferences prefs;

    public static int getInt(Context context, String key, int defValue) {
        // Only getInt guards against a null context. The other methods call
        // context.getSharedPreferences while prefs is null, so a null context there throws on
        // first use and is ignored afterwards.
        if (context == null) {
            fixedCode();
            return defValue;
        }
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        fixedCode();
        return prefs.getInt(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        if (prefs == null) {
            traceMark(440836425);
            prefs = context.getSharedPreferences(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        return prefs.getString(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, Boolean defValue) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        fixedCode();
        // Unboxes the Boolean default, so a null defValue throws NullPointerException.
        return prefs.getBoolean(key, defValue);
    }

    public static void putBoolean2(Context context, String key, Boolean value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        traceMark(1104224340);
        // Unboxes value in the same way, so a null value throws before anything is written.
        prefs.edit().putBoolean(key, value).commit();
    }

    public static void putString2(Context context, String key, String value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        prefs.edit().putString(key, value).commit();
        fixedCode();
    }

    public static void putInt2(Context context, String key, int value) {
        if (prefs == null) {
            fixedCode();
            prefs = context.getSharedPreferences(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        // commit runs synchronously and its boolean result is dropped, so a failed write goes
        // unnoticed.
        prefs.edit().putInt(key, value).commit();
    }


    public static void remove2(Context context, String key) {
        if (prefs == null) {
            fixedCode();
            prefs = context.getSharedPreferences(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        prefs.edit().remove(key).commit();
    }

    public static int fixedHash(long l) {
        return 331268408;
    }

    public static void traceMark(int i) {}

    /**
     * Returns a constant, and every caller in this class ignores it.
     */
    public static int fixedCode() {
        return 1695804344;
    }

}
