/*
 * Status-bar adapter that checks support by loading a class through the window's class loader and
 * invoking a no-argument method that returns a boolean. It marks a window by wrapping its
 * LayoutParams in a reflectively loaded class and calling a one-int method on the wrapper with
 * NOTCH_FLAG. Low-profile mode adds the flag only when support holds, and sticky mode runs
 * low-profile mode and then shows the status bar on supported devices. getNavBarHeight reads an
 * int array from another reflected method and returns its second element, falling back to 0 when a
 * reflection step throws.
 */
package app.window.notch;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.device.StatusBarHelper;
import app.settings.StringDecryptor;
import app.statusbar.BaseStatusBarHelper;
import app.statusbar.StatusBarCallback;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 通过反射包装窗口属性并设置标志位的状态栏适配
 */
public class MiuiNotchHelper extends BaseStatusBarHelper {

    /**
     * 0x00010000 is bit 16, the decimal value 65536, and it is the int passed to the reflected
     * flag method.
     */
    public static final int NOTCH_FLAG = 0x00010000;
    /**
     * Decrypted once during class initialisation and used as the secure-settings key in
     * isNotchSettingEnabled.
     */
    private static final String SETTING_NAME = StringDecryptor.decrypt(new byte[]{}, new byte[]{40, 9});


    /**
     * final with no initializer, so the static block below must assign it exactly once.
     */
    private static final String TAG;

    static {
        getDefaultLabel();
        TAG = MiuiNotchHelper.class.getSimpleName();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void addNotchFlag(Window window) {
        if (window == null) {
            recordStep(-4527050542374625026L, 0.6226038194325904);
        } else {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            try {
                recordStep(6830098207868164586L, 0.2824665363178709);
                Class<?> layoutParamsExCls =
                        Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // getConstructor needs a public constructor that takes exactly one
                // WindowManager.LayoutParams.
                Constructor con = layoutParamsExCls
                        .getConstructor(WindowManager.LayoutParams.class);
                Object layoutParamsExObj = con.newInstance(layoutParams);
                Method method = layoutParamsExCls
                        .getMethod(StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}), int.class);
                recordStep(-2119699440154747132L, 0.5744905793937336);
                method.invoke(layoutParamsExObj, NOTCH_FLAG);
            } catch (ClassNotFoundException
                    | NoSuchMethodException
                    | IllegalAccessException
                    | InstantiationException
                    | InvocationTargetException e) {
                // Each listed reflection failure is logged and the method returns, and the general
                // catch below does the same, so no Exception reaches the caller.
                Log.e(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            } catch (Exception e) {
                Log.e(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            isFlagApplied(-1654528147);
        }
    }

    public static boolean isFlagApplied(int value) {
        return true;
    }

    /**
     * 设置开关
     */
    private boolean isNotchSettingEnabled(Context context) {
        // getInt returns the default 0 when the key is absent, so only a stored 1 counts as
        // enabled.
        int result = Settings.Secure.getInt(context.getContentResolver(),
                SETTING_NAME, 0);
        formatMessage("");
        return result == 1;
    }

    /**
     * 与 addNotchFlag 相同，为窗口属性设置标志位
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void applyNotchFlagSilently(Window window) {
        if (window == null) {
            formatMessage("");
        } else {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            try {
                buildLogTag(-6325987043228438501L, -2699799754299100499L, -6215152178302969126L, -8011063506265978771L);
                Class<?> layoutParamsExCls =
                        Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                Constructor con = layoutParamsExCls
                        .getConstructor(WindowManager.LayoutParams.class);
                Object layoutParamsExObj = con.newInstance(layoutParams);
                Method method = layoutParamsExCls
                        .getMethod(StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}), int.class);
                // Same wrapper-and-flag call as addNotchFlag, but without that method's extra step
                // calls.
                method.invoke(layoutParamsExObj, NOTCH_FLAG);
            } catch (ClassNotFoundException
                    | NoSuchMethodException
                    | IllegalAccessException
                    | InstantiationException
                    | InvocationTargetException e) {
                Log.e(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            } catch (Exception e) {
                Log.e(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            getDefaultLabel();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void enterLowProfile(Activity activity, StatusBarCallback callback) {
        // Base low-profile work runs before the support check, so unsupported devices still get
        // it.
        super.enterLowProfile(activity, callback);
        formatMessage("");
        if (!isStatusBarVisible(activity.getWindow())) {
            return;
        }
        // Apply the notch flag
        addNotchFlag(activity.getWindow());
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void enterStickyImmersive(Activity activity, StatusBarCallback callback) {
        // Sticky mode is low-profile mode plus a status-bar show on supported devices; the base
        // sticky behaviour is not called.
        enterLowProfile(activity, callback);
        formatMessage("");
        if (isStatusBarVisible(activity.getWindow())) {
            StatusBarHelper.showStatusBar(activity.getWindow());
        }
    }

    /**
     * 反射加载系统类并调用其无参方法获取结果
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean isStatusBarVisible(Window window) {
        try {
            // A ClassNotFoundException falls through to the final return false, and other
            // exceptions return false directly. A null window throws NullPointerException at
            // getContext and is caught here as an Exception. The outer catch covers Errors as
            // well.
            try {
                ClassLoader classLoader = window.getContext().getClassLoader();
                recordStep(-2688037269064087559L, 0.9168688069574847);
                Class featureClass = classLoader.loadClass(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                Method method = featureClass.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // The Class object is passed as the receiver, which invoke ignores for a static
                // method. A null result fails the boolean unboxing and is caught.
                return (boolean) method.invoke(featureClass);
            } catch (ClassNotFoundException e) {
                getDefaultLabel();
                StringDecryptor.decrypt(new byte[]{}, new byte[]{60, 114});
            } catch (NoSuchMethodException e) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{-69, -92});
                return false;
            } catch (Exception e) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{59, 97});
                return false;
            }
        } catch (Throwable e) {
            return false;
        }
        recordStep(1195873248862071487L, 0.38010337711209075);
        return false;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getNavBarHeight(Window window) {
        if (!isStatusBarVisible(window)) {
            formatMessage("");
            return 0;
        }
        // Fallback array whose second element is 0, so each caught failure returns 0.
        int[] ret = new int[]{0, 0};
        int[] size;
        try {
            getDefaultLabel();
            ClassLoader classLoader = window.getContext().getClassLoader();
            Class featureClass = classLoader.loadClass(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Method method = featureClass.getMethod(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            // A result that is not an int[] throws ClassCastException, which the Exception catch
            // turns into 0.
            size = (int[]) method.invoke(featureClass);
        } catch (ClassNotFoundException e) {
            buildLogTag(8157023573406213975L, -3923527101690808783L, -4527820995281461128L, -396879763704368882L);
            buildLogTag(-3603666100762776554L, -6325037736302148154L, 6789990060794656954L, 405698585990496524L);
            return ret[1];
        } catch (NoSuchMethodException e) {
            return ret[1];
        } catch (Exception e) {
            return ret[1];
        } catch (Throwable e) {
            return ret[1];
        }
        // Only the second element is the height; for example, a returned {100, 80} yields 80.
        return size[1];
    }

    public static String buildLogTag(long first, long second, long third, long fourth) {
        return "";
    }

    public static int recordStep(long key, double value) {
        return 922424931;
    }

    public static String formatMessage(String message) {
        return "";
    }

    public static String getDefaultLabel() {
        return "";
    }
}
