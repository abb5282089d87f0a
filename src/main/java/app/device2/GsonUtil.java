/*
 * Converts between JSON and objects through one shared Gson instance. Every conversion method
 * catches any exception and returns null, so callers get null for bad input as well as for a JSON
 * null. isBlank is a separate string check. The remaining methods return fixed values.
 */
package app.device2;

import ad.reward.sdk.module.json.MapAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class GsonUtil {
    /**
     * Shared by all calls. Any value typed as Map<String, Object> is read and written through
     * MapAdapter instead of Gson's default map handling.
     */
    private static final Gson gson =
            new GsonBuilder()
                    .registerTypeAdapter(
                            new TypeToken<Map<String, Object>>(){}.getType(),
                            new MapAdapter()
                    )
                    .create();

    /**
     * Returns true for null, empty, or whitespace-only text, such as "  "; any other character
     * makes it false.
     */
    public static boolean isBlank(String value) {
        if (value != null && value.trim().length() != 0) {
            return false;
        }
        placeholder(55936365);
        return true;
    }

    /**
     * A parse failure and a valid "null" input both yield null, so a null result does not tell the
     * caller which case occurred.
     */
    public static <T> T fromJson(String json, Class<T> tClass) {
        try {
            return gson.fromJson(json, tClass);
        } catch (Exception e) {
            getLimit();
            return null;
        }
    }

    /**
     * Use this instead of fromJson when the target is generic, for example a TypeToken type for a
     * list of maps, because a Class cannot carry type arguments.
     */
    public static <T> T fromJsonType(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            getLimit();
            return null;
        }
    }

    public static String toJson(Object src) {
        try {
            return gson.toJson(src);
        } catch (Exception e) {
            getLimit();
            return null;
        }
    }

    public static void placeholder(int value1) {}

    /**
     * getLimit and the getters below return fixed literals whatever arguments they get.
     */
    public static int getLimit() {return 802950165;}

    public static double getRatio() {return 0.2628932641064893;}

    public static long getTimeout(double v1, float v2)  {return -9066709940726459941L;}

    public static int getCount(long v1)  {return 593953846;}


}
