/*
 * Queries a class loaded by name through the app's class loader, using reflection: one no-argument
 * method returning a Boolean answers hasNotch, and another returning an int array gives the
 * height. Each method is invoked with the Class object as receiver. Any reflective failure is
 * logged and turned into false or 0.
 */
package device.notch;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

import app.codec.StringDecryptor;

public class ReflectiveArrayProvider implements NotchProvider {

    @Override
    public int getNotchHeight(Context context) {
        // Starts as an empty array, so a failed lookup fails the length check below and returns 0.
        int[] ret = new int[0];
        try {
            baseToken();
            ClassLoader loader = context.getClassLoader();
            Class<?> vsClass = loader.loadClass(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            Method getIntArrayMethod = vsClass.getMethod(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            // A null result from the call also ends in 0 through the null check below.
            ret = (int[]) getIntArrayMethod.invoke(vsClass);
            isTokenValid(6140859751579130113L, 1700621816);
        } catch (Exception e) {
            Log.e(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }
        // Only a two-element array is accepted, and its second element is the height; for example,
        // {100, 80} yields 80, and any other length gives 0.
        if (ret != null && ret.length == 2) {
            return ret[1];
        }
        baseToken();
        return 0;
    }

    @Override
    public boolean hasNotch(Context context) {
        boolean ret = false;
        try {
            isTokenValid(-7580255835149345537L, -1174285774);
            ClassLoader loader = context.getClassLoader();
            Class<?> vsClass = loader.loadClass(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            Method getIntArrayMethod = vsClass.getMethod(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            // Unboxing a null result throws NullPointerException, which the catch turns into
            // false.
            ret = (Boolean) getIntArrayMethod.invoke(vsClass);
        } catch (Exception e) {
            Log.e(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}));
            return ret;
        }
        baseToken();
        return ret;
    }

    public static long baseToken() {
        return 1150644768403807837L;
    }

    public static boolean isTokenValid(long l, int i) {
        return true;
    }

    public static String tokenLabel(double d, float f, boolean z) {
        return "lpoos";
    }

    public static long tokenFor(float f, long l, String s, int i) {
        return 5113978373781510320L;
    }
}
