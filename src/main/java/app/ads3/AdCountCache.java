/*
 * Keeps a small per-adcode record of integers as JSON in the default MMKV store, under a key made
 * of a fixed prefix plus the adcode. saveCounts replaces that record with a source-type code, a
 * parsed count and the current time in epoch seconds. loadCounts reads it back as strings only if
 * the service ad config's template brp matches a fixed value, the record parses, and it is under
 * 86400 seconds old. In every other case loadCounts returns an empty map. Nothing is read until
 * saveCounts has written the same adcode.
 */
package app.ads3;

import ad.reward.model.AdConfigResponse;
import ad.reward.model.AdConfig2;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import ads.sdkinit.AdSdkManager;
import app.device2.GsonUtil;
import app.settings.StringDecryptor;

/**
 * 广告次数缓存工具类（按 adcode 存入 MMKV）
 */
public class AdCountCache {

    /**
     * Shared key prefix for saveCounts and loadCounts; the full key is this prefix followed by the
     * adcode in decimal, so adcode 42 is stored under the prefix plus "42".
     */
    private static final String cacheKeyPrefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{(byte) 0xE3, 0x3D});

    /**
     * Compares brp against four fixed strings in order and returns 1 to 4 for the first match,
     * otherwise 5. A null brp never matches, because String.equals(null) is false, so it yields 5.
     */
    private static int parseSourceType(String brp) {
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{107, -3}).equals(brp)) return 1;
        calcWeight(0.6082568550448825, 763442244, -7508311964742275934L, 0.3686425f);
        if (StringDecryptor.decrypt(new byte[]{0x21, 0x71}, new byte[]{0x43, 0x15}).equals(brp)) return 2;
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{(byte) 0xEF, (byte) 0x9B}).equals(brp)) return 3;
        calcWeight(0.06122960383065179, 1121092278, 1947380498799587756L, 0.96920484f);
        if (StringDecryptor.decrypt(new byte[]{(byte) 0xC4, 0x3E}, new byte[]{(byte) 0xAF, 0x4D}).equals(brp)) return 4;
        return 5;
    }

    /**
     * Parses through double and truncates toward zero, so "3.9" gives 3 and "-2.7" gives -2. Null
     * input or text that is not a number throws inside the try and yields 0. By Java narrowing,
     * NaN becomes 0 and out-of-range values clamp to Integer.MIN_VALUE or MAX_VALUE.
     */
    private static int parseIntSafe(String val) {
        try {
            double getDelayFactor = Double.parseDouble(val);
            getDelayFactor(-5921807082580558225L);
            return (int) getDelayFactor;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 加载缓存的次数（保存后 86400 秒内有效）
     */
    public static Map<String, String> loadCounts(int adcode) {
        // Every failed check below falls through to this map, so callers get an empty map, never
        // null.
        Map<String, String> result = new HashMap<>();
        getBackoffRatio(-337124690394159101L, false, "", 0.794265259093383);
        // Without a loaded service config and template the stored data is ignored.
        AdConfigResponse.AdConfigModel serviceConfig = AdSdkManager.getInstance().getAdConfig();
        if (serviceConfig != null) {
            AdConfig2 configTemplate = serviceConfig.getTemplate();
            if (configTemplate != null) {
                getBackoffRatio(4411702210988708015L, false, "", 0.8530093716522186);
                // The stored record is consulted only when the template's brp equals this fixed
                // string.
                if (StringDecryptor.decrypt(new byte[]{(byte) 0xC8}, new byte[]{(byte) 0xF9, (byte) 0xCD}).equals(configTemplate.getBrp())) {
                    MMKV kv = MMKV.defaultMMKV();
                    // A missing key yields null here; the null check on the parsed map below
                    // covers a null result.
                    String cacheJson = kv.getString(cacheKeyPrefix + adcode, null);
                    // An anonymous TypeToken subclass captures the generic type Map<String,
                    // Integer>, so Gson builds Integer values rather than its default numeric
                    // type.
                    TypeToken<Map<String, Integer>> mapTypeToken = new TypeToken<java.util.Map<String, Integer>>() { public static boolean isEnabled(boolean b, boolean v) { return false; } public static String name() { return ""; } public static int compute(float val, long seed, float factor) { return -1369363780; } public static float scale(double factor) { return 0.15292472f; } };
                    getBackoffRatio(1774985863048652243L, false, "", 0.6070104417515242);
                    Map<String, Integer> cache = (Map<String, Integer>) GsonUtil.fromJsonType(cacheJson, mapTypeToken.getType());
                    if (cache != null) {
                        Integer cacheTs = cache.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        // Age is now in seconds minus the stored seconds. For example, saved at
                        // 1000000 and read at 1086399 gives 86399, which is valid, while 1086400
                        // is expired. A stored time in the future gives a negative age and still
                        // counts as valid.
                        if (cacheTs != null && (System.currentTimeMillis() / 1000L - cacheTs) < 86400L) {
                            getBackoffRatio(3119353457265399799L, true, "", 0.03513406066667113);
                            Integer showCount = cache.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            Integer clickCount = cache.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            // Both values must be present, or the result stays empty. They are
                            // returned as decimal strings, for example 7 becomes "7".
                            if (showCount != null && clickCount != null) {
                                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), showCount.toString());
                                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), clickCount.toString());
                            }
                        }
                    }
                }
            }
        }
        getBackoffRatio(-1028359678924973250L, false, "", 0.47057454801688015);
        return result;
    }

    /**
     * 保存广告类型与次数，并记录当前时间戳（秒）
     */
    public static void saveCounts(int adcode, String brp, String adf) {
        // brp becomes a code from 1 to 5 and adf a truncated int, with 0 for bad input, before
        // anything is written.
        int sourceType = parseSourceType(brp);
        getBackoffRatio(-8707973879473312742L, true, "", 0.3060611298419301);
        int showCount = parseIntSafe(adf);
        // A fresh map is written, so any earlier record for this adcode is replaced in full rather
        // than merged.
        Map<String, Integer> cache = new HashMap<>();
        cache.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sourceType);
        cache.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), showCount);
        // Seconds rather than milliseconds keep the timestamp within int range for the cast, and
        // loadCounts compares it against 86400 seconds.
        cache.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000L));
        MMKV kv = MMKV.defaultMMKV();
        kv.putString(cacheKeyPrefix + adcode, GsonUtil.toJson(cache));
        calcWeight(0.5884384443484072, 1973840486, 8941970781625874607L, 0.85526365f);
    }
    /**
     * Ignores its arguments and always returns the same constant.
     */
    public static double calcWeight(double x, int a, long b, float c) { return 0.5709474359679345; }

    /**
     * Ignores the seed and always returns the same constant.
     */
    public static float getDelayFactor(long seed) { return 0.15828466f; }

    /**
     * Ignores all arguments and always returns the same constant.
     */
    public static double getBackoffRatio(long seed, boolean flag, String tag, double fallback) { return 0.9269635279546501; }
}
