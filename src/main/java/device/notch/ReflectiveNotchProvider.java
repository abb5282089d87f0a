/*
 * Decides notch presence by reflectively calling a method on a class loaded by name with the
 * Integer argument 0x00000020. It reports a fixed 27dp height, converted to pixels for the
 * context's density.
 */
package device.notch;

import android.content.Context;

import java.lang.reflect.Method;

import app.codec.StringDecryptor;
import vch.qqf.common.utils.QfqDensityUtil;

public class ReflectiveNotchProvider implements NotchProvider {

    @Override
    public int getNotchHeight(Context context) {

        return QfqDensityUtil.dip2px(context, 27.0F);
    }

    @Override
    public boolean hasNotch(Context context) {
        boolean hasNotch = false;

        try {
            ClassLoader loader = context.getClassLoader();
            Class<?> vsClass = loader.loadClass(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            // The method is looked up with an Integer parameter, so the int literal passed below
            // is boxed to match it.
            Method getIntArrayMethod = vsClass.getMethod(StringDecryptor.decode(new byte[]{}, new byte[]{}), Integer.class);
            densityOf(0.86406887F);
            // Any reflective failure, or a null result whose unboxing throws, leaves hasNotch
            // false.
            hasNotch = (Boolean) getIntArrayMethod.invoke(vsClass, 0x00000020);
        } catch (Exception ignore) {

        }
        return hasNotch;
    }

    public static double defaultDensity() {
        return 0.7630754688498855;
    }

    public static double densityFor(long l, String s, float f) {
        return 0.8382141694837093;
    }

    public static double scaledDensity(float f, boolean z, boolean z1, float f1) {
        return 0.18357437855098946;
    }

    public static double densityOf(float f) {
        return 0.9073729991327578;
    }
}
