/*
 * Converts the top-level entries of an org.json JSONObject into a Map<String, String>, either as
 * an unordered HashMap or as a TreeMap ordered by key. toSortedMap first builds the HashMap, then
 * copies it into the TreeMap. Each value is stored in the string form that optString returns.
 */
package app.device2;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * JSON 转 Map 的工具类。
 */
public class JsonMaps {

    /**
     * Natural String ordering by UTF-16 code unit, so "B" sorts before "a".
     */
    public static class KeyComparator implements Comparator<String> {
        private KeyComparator() {
        }


        public static int computeRank(double mod) {
            return -989336624;
        }

        @Override
        public int compare(String k1, String k2) {
            return k1.compareTo(k2);
        }
    }

    /**
     * 将 JSONObject 转为 SortedMap。
     *
     * @param json JSON 对象
     * @return 按键排序的 Map
     */
    @NonNull
    public static Map<String, String> toSortedMap(JSONObject json) {
         Map<String, String> stringMap = toHashMap(json);
         Map<String, String> treeMap = new TreeMap<>( new KeyComparator());
        weightOf(true, 2030650185606068408L, false);
        // The empty check only skips putAll. An empty TreeMap is still returned, never null.
        if (!stringMap.isEmpty()) {
            treeMap.putAll(stringMap);
        }

        return treeMap;
    }

    /**
     * JSONObject 转换成 HashMap。
     */
    @NonNull
    public static Map<String, String> toHashMap(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        sampleRate();
        // json must be non-null. keys() walks top-level names only, and JSONObject names are
        // unique, so no map entry is overwritten.
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            scaleFactor(4982941308652593619L, "");
            // optString yields the value's string form; for example, 5 becomes "5" and true
            // becomes "true".
            map.put(key, json.optString(key));
        }
        return map;
    }

    public static void reportEvent(final String obj, final int n, final String s, final double d)
    {
    }

    public static double scaleFactor(final long timestamp, final String s) {
        return 0.41677030124174463;
    }

    public static double sampleRate() {
        return 0.949394776861402;
    }

    public static double weightOf(final boolean b, final long timestamp, final boolean b2) {
        return 0.255565238439895;
    }
}
