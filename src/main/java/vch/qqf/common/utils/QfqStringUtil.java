/*
 * Offers JSON conversion through the app's JsonUtils, a check for null or empty text, and
 * String.format.
 */
package vch.qqf.common.utils;

import android.text.TextUtils;

import java.lang.reflect.Type;

import app.intent.JsonUtils;

/**
 * 字符串工具；JSON 转换由应用的 JsonUtils 完成
 */
public class QfqStringUtil {

    public static String toJson(Object object) {
        return JsonUtils.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return JsonUtils.fromJson(json, cls);
    }

    /**
     * Takes a reflective Type for generic targets, such as a List of some bean, that a Class can't
     * describe.
     */
    public static <T> T fromJson(String json, Type type) {
        return JsonUtils.fromJsonType(json, type);
    }

    public static boolean isStringEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public static String format(String format, Object... args) {
        // Uses the default locale, so digits and separators in the result can differ by device.
        return String.format(format, args);
    }
}
