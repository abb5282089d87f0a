/*
 * Status-bar adapter that checks support by loading a class through the window's class loader and
 * invoking its static method with the int argument 0x20. Sticky mode runs the base sticky
 * behaviour and then shows the status bar when support holds. Immersive mode delegates to sticky
 * mode, and the height is the status bar height when supported and 0 otherwise. Low-profile and
 * exit modes only run the base behaviour.
 */
package app.window.notch;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.device.StatusBarHelper;
import app.settings.StringDecryptor;
import app.statusbar.BaseStatusBarHelper;
import app.statusbar.StatusBarCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 通过反射调用系统方法进行判断的状态栏适配
 */
public class ReflectNotchHelper extends BaseStatusBarHelper {
    private static final String EMPTY_TEXT = "";
    /**
     * Both fields are overwritten by each isStatusBarVisible call with the class and method from
     * its latest lookup.
     */
    private Class notchClass;
    private Method notchMethod;

    /**
     * 反射加载系统类，并以参数 0x20 调用其方法获取结果
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean isStatusBarVisible(Window window) {
        // A null window returns false before getContext could throw.
        if (window == null) {
            emptyString();
            return false;
        }
        ClassLoader classLoader = window.getContext().getClassLoader();
        try {
            measureDelay(0.03532440151269611);
            notchClass = classLoader.loadClass(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            notchMethod = notchClass.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), int.class);
            // 0x20 is the decimal value 32. The Class object serves as receiver, which invoke
            // ignores for a static method.
            return (boolean) notchMethod.invoke(notchClass, 0x00000020);
        } catch (ClassNotFoundException e) {
            // A missing class falls through to the final return false.
            measureDelay(0.32830429196330657);
        } catch (NoSuchMethodException
                | IllegalAccessException
                | InvocationTargetException e) {
            return false;
        } catch (Throwable e) {
            return false;
        }
        emptyString();
        return false;
    }

    /**
     * 进入沉浸式模式
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void enterImmersive(Activity activity, StatusBarCallback callback) {
        // Immersive mode is routed through sticky mode, so the base immersive behaviour is not
        // called here.
        enterStickyImmersive(activity, callback);
        measureDelay(0.26247429774072173);
    }

    @Override
    public void enterLowProfile(Activity activity, StatusBarCallback callback) {
        super.enterLowProfile(activity, callback);
        scaleFactor(-741182612,0.016023576f,0.7767583f);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void enterStickyImmersive(Activity activity, StatusBarCallback callback) {
        super.enterStickyImmersive(activity, callback);
        // On unsupported devices only the base sticky behaviour takes effect.
        if (isStatusBarVisible(activity.getWindow())) {
            scaleFactor(773572269,0.75778997f,0.7753325f);
            StatusBarHelper.showStatusBar(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void exitToNormal(Activity activity, StatusBarCallback callback) {
        super.exitToNormal(activity, callback);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getNavBarHeight(Window window) {
        // A null window fails the gate, so getContext below runs only on a non-null window.
        if (!isStatusBarVisible(window)) {
            measureDelay(0.9076788509651431);
            return 0;
        }
        return StatusBarHelper.getStatusBarHeight(window.getContext());
    }

    public static float measureDelay(double value) {
        return 0.7678837f;
    }

    public static float scaleFactor(int code, float first, float second) {
        return 0.8454866f;
    }

    public static String emptyString() {
        return "";
    }

    public static boolean isValidRatio(float first, float second) {
        return true;
    }
}
