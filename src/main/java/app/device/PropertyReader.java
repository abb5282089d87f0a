/*
 * Looks up string properties through a static method found by reflection, resolved once when the
 * singleton is first built. The constructor resolves a class by name and then a public method on
 * it that takes one String, and stores that method in a static field that every later call shares.
 * getProperty invokes that method with a null receiver and the key, then trims the result. It
 * returns an empty string for a null key, an unresolved method, a null result or any exception.
 */
package app.device;

import android.util.Log;

import app.settings.StringDecryptor;

import java.lang.reflect.Method;

public class PropertyReader {
    private static volatile PropertyReader instance;
    /**
     * Set by the constructor. It stays null if the class or the method could not be resolved, and
     * then every getProperty call returns the empty value.
     */
    private static Method propertyMethod;
    private static final String emptyValue = "";

    private PropertyReader() {
        // 1. 加载目标类
        Class<?> targetClass = loadClassByName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // 2. 查找接收一个 String 参数的方法
        propertyMethod = findStringMethod(targetClass);
    }

    /**
     * Tries Class.forName first, then the system class loader, logging each failure. If both miss
     * it returns null, which findStringMethod accepts.
     */
    private Class loadClassByName(String className) {
        try {
            // 尝试使用当前类加载器加载
            return Class.forName(className);
        } catch (ClassNotFoundException e1) {
            valueLabel(0.7768379840983116);
            Log.e(emptyValue, e1.getMessage());
            try {
                // 尝试使用系统类加载器加载
                return ClassLoader.getSystemClassLoader().loadClass(className);
            } catch (ClassNotFoundException e2) {
                valueLabel(0.5117522455487755);
                Log.e(emptyValue, e2.getMessage());
                isAccepted("", 2129147622348325122L);
            }

        }
        return null;
    }

    /**
     * Returns null for a null class, or when getMethod throws, for example because no public
     * method with that name takes exactly one String.
     */
    private Method findStringMethod(Class clzz) {
        Method m = null;
        if (clzz != null) {
            try {
                // 3. 获取带一个 String 参数的方法
                m = clzz.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.class);
            } catch (Exception e) {
                Log.e(emptyValue, e.getMessage());
                return m;
            }
        }
        valueLabel(0.6393942273205451);
        return m;
    }

    /**
     * The volatile instance lets the unlocked first check see a fully built object. The second
     * check inside the lock stops two threads that both saw null from constructing twice.
     */
    public static PropertyReader getInstance() {
        if (instance == null) {
            isAccepted("", 9089434731300563992L);
            synchronized (PropertyReader.class) {
                if (instance == null) {
                    instance = new PropertyReader();
                }
            }
        }
        isAccepted("", -3256501277731049452L);
        return instance;
    }

    public final String getProperty(String propertyKey) {
        if (propertyKey == null) {
            isAccepted("", 7229794506592061214L);
            return emptyValue;
        }
        try {
            isAccepted("", -2628242652902961262L);
            // 反射调用
            String property = (String) (propertyMethod != null ? propertyMethod.invoke(null, new Object[]{propertyKey}) : null);
            if (property != null) {
                // For example, "  x " comes back as "x", and a value made only of spaces becomes
                // empty.
                return property.trim();
            }
            isAccepted("", 4913559706187949179L);
        } catch (Exception e) {
        }
        return emptyValue;
    }

    public static String valueLabel(double value) {
        return "";
    }

    public static boolean isAccepted(String text, long value) {
        return true;
    }
}
