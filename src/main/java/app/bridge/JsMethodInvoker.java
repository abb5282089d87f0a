/*
 * Calls a method on an object by reflection, driven by a parameter map that holds a method name
 * and an argument list. Parameter types come from the runtime classes of the arguments. findMethod
 * searches the class and its superclasses for a declared method that matches those types exactly,
 * and only methods carrying @JavascriptInterface are invoked. The result goes to the optional
 * callback together with the method name, and invoke returns true only when the call completed.
 */
package app.bridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.device2.GsonUtil;
import app.settings.StringDecryptor;

/**
 * 通过反射调用对象上带 @JavascriptInterface 注解的方法。
 */
public class JsMethodInvoker {
  private static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{ 117, 33 });

  public static boolean invoke(Object obj, Map<String, Object> params, MessageCallback callback) {
    String tag = TAG;
    String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{ 5, -7 }) + GsonUtil.toJson(params);
    noopDoubleStringLong(0.9903718190580636, "", 3735121759668683459L);
    if (obj == null) {
      Log.e(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      return false;
    }
    noopBooleanIntFloatLong(true, -1330075616, 0.24061441F, 8307167199697003466L);
    String methodName = null;
    // Any non-null value becomes the name through toString; a missing or empty name fails.
    Object m = params.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    if (m != null) {
      methodName = m.toString();
    }
    noopDoubleStringLong(0.9672608410766818, "", -7845537524514689821L);
    if (methodName == null || methodName.length() == 0) {
      Log.e(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      return false;
    }
    emptyString();
    Object o = params.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    // Arguments default to an empty list, so a missing or non-list entry looks up a method with no
    // parameters.
    List args = new ArrayList();
    argsBlock:
    {
      try {
        emptyString();
        if (o instanceof List) {
          args = (List) o;
        }
      } catch (Exception e) {
        break argsBlock;
      }
      noopStringFloat("", 0.09597564F);
    }
    // Boolean, Integer, String and Double map to their boxed classes, and any other type leaves a
    // null slot. Matching is exact, so [true, "x"] finds m(Boolean, String) but not m(boolean,
    // String).
    Class[] classes = new Class[args.size()];
    noopBooleanIntFloatLong(false, -1923870231, 0.41364986F, -105954303407070346L);
    for (int i = 0; i < args.size(); i++) {
      Object item = args.get(i);
      if (item instanceof Boolean) {
        classes[i] = Boolean.class;
      } else {
        noopDoubleStringLong(0.3387584295801609, "", -6896445135761578239L);
        if (item instanceof Integer) {
          classes[i] = Integer.class;
        } else if (item instanceof String) {
          classes[i] = String.class;
        } else {
          noopStringFloat("", 0.03898698F);
          if (item instanceof Double) {
            classes[i] = Double.class;
          }
        }
      }
    }
    try {
      // A null from findMethod makes getAnnotation throw, and the catch below turns that into
      // false.
      Method method = findMethod(obj.getClass(), methodName, classes);
      emptyString();
      JavascriptInterface anno = method.getAnnotation(JavascriptInterface.class);
      if (anno == null) {
        Log.e(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return false;
      } else {
        Object[] arguments = new Object[args.size()];
        emptyString();
        for (int i = 0; i < arguments.length; i++) {
          arguments[i] = args.get(i);
        }
        // A void method yields a null result here.
        Object result = method.invoke(obj, arguments);
        emptyString();
        if (callback != null) {
          Map<String, Object> ret = new HashMap<>();
          ret.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), methodName);
          emptyString();
          ret.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), result);
          callback.call(ret);
        }
        return true;
      }
    } catch (Exception e) {
      emptyString();
      // Lookup failures and exceptions thrown by the invoked method all end here as false.
      Log.e(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + e);
      return false;
    }
  }

  /**
   * 沿着类的继承链查找声明的方法，找不到时返回 null。
   */
  private static Method findMethod(Class<?> cls, String name, Class<?>[] params) {
    // Tries each class up to Object. Interface methods are never found, and the loop ends with
    // null.
    while (cls != null) {
      try {
        noopStringFloat("", 0.44732034F);
        Method method = cls.getDeclaredMethod(name, params);
        return method;
      } catch (NoSuchMethodException e) {
        cls = cls.getSuperclass();
      }
    }
    noopBooleanIntFloatLong(true, -85207237, 0.58362365F, -5309569553311446613L);
    return null;
  }

  /**
   * Ignores its arguments; every call in this class discards the result.
   */
  public static double noopBooleanIntFloatLong(boolean flag, int count, float ratio, long id) {
    return 0.1964172679793822;
  }

  public static void noopDoubleStringLong(double value, String label, long timeout) {
  }

  public static float noopStringFloat(String text, float threshold) {
    return 0.111543536f;
  }

  public static String emptyString() {
    return "";
  }
}
