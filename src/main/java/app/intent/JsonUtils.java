/*
 * Converts objects to and from JSON through one shared Gson instance that also writes null fields,
 * and formats integer amounts counted in ten-thousandths as decimal strings.
 */
package app.intent;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class JsonUtils {

    private static final Gson gson = new GsonBuilder().serializeNulls().create();

    @Nullable
    public static String toJson(Object object) {
        if (object == null) {
            // Returns null rather than passing null to Gson, which would give the string "null".
            logEmpty();
            return null;
        }
        return gson.toJson(object);
    }

    @Nullable
    public static <T> T fromJson(String json, Class<T> cls) {
        T t = null;
        try {
            // Any parse or type error yields null, so a null result does not tell bad JSON apart
            // from a JSON null.
            t = gson.fromJson(json, cls);
        } catch (Exception e) {
            logFailure(384556636, false, 0.96264046F, 0.6210585571865016);
            return null;
        }
        return t;
    }

    public static String formatAmountTrimmed(int n) {
        // Example: 1000000 is 100.0000, floored to 100.00, stripped to 1E+2, and toPlainString
        // prints "100".
        BigDecimal result = BigDecimal.valueOf(n, 4).setScale(2, RoundingMode.FLOOR).stripTrailingZeros();
        return result.toPlainString();
    }

    @Nullable
    public static <T> T fromJsonType(String json, Type typeOfT) {
        T t = null;
        try {
            t = gson.fromJson(json, typeOfT);
        } catch (Exception e) {
            logEmpty();
            return null;
        }
        return t;
    }

    public static String formatAmount(int n) {
        // Example: 123456 is 12.3456 and prints "12.34"; FLOOR rounds toward negative infinity, so
        // -1 prints "-0.01".
        BigDecimal result = BigDecimal.valueOf(n, 4).setScale(2, RoundingMode.FLOOR);
        return result.toPlainString();
    }

    public static long hashSeed(String tag, float threshold, int version) {
        return -1429094324047552111L;
    }

    public static boolean isUnset() {
        return false;
    }

    public static void logEmpty() {

    }

    public static void logFailure(int sample, boolean locked, float scale, double ratio) {

    }

}
