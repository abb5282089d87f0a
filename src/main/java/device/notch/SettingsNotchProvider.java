/*
 * Reads notch presence from a static boolean field of a class found by name and lets a global
 * setting override it. The height comes from a named dimension resource, or 0 when that resource
 * is absent.
 */
package device.notch;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

import java.lang.reflect.Field;

import app.codec.StringDecryptor;

public class SettingsNotchProvider implements NotchProvider {
    @Override
    public int getNotchHeight(Context context) {
        Resources resources = context.getResources();
        settingToken(-362066091, 7355963062402783905L, 0.15917652647063463);
        int id = resources.getIdentifier(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}));
        // getIdentifier yields 0 for an unknown name, which maps to a height of 0 and sends
        // NotchHelper to its cutout fallback.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    @Override
    public boolean hasNotch(Context context) {
        boolean displayNotchExist = false;

        try {
            checkSetting(548037013);
            Class<?> cls = Class.forName(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            Field field = cls.getDeclaredField(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            // field.get(null) reads a static field, and a failure in any reflective step keeps
            // displayNotchExist false.
            displayNotchExist = (boolean) field.get(null);
            settingValue(0.57150155F, 6591205296128897450L);
        } catch (Exception ignore) {
        }

        int gestureSetting = 0;
        if (displayNotchExist) {
            settingToken(1392583309, 4171311723739595794L, 0.946987824919311);
            // The global setting defaults to 0 when absent; only a value of exactly 1 turns the
            // reported notch off, so 0, 2 or any other value keeps it.
            gestureSetting = Settings.Global.getInt(context.getContentResolver(), StringDecryptor.decode(new byte[]{}, new byte[]{}), 0);
            return !(gestureSetting == 1);
        }
        return false;
    }

    public static String settingLabel(int i, String s, boolean z) {
        return "";
    }

    public static long settingToken(int i, long l, double d) {
        return -4119314168514383745L;
    }

    public static String settingName(boolean z, double d, long l, int i) {
        return "";
    }

    public static void checkSetting(int i) {}

    public static int settingValue(float f, long l) {
        return -570643766;
    }
}
