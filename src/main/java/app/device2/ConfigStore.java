/*
 * Resolves configuration strings by key from a string map that is loaded once from an app asset.
 * Loading Base64-decodes the asset text, decrypts it with RsaBlockDecryptor, parses the JSON with
 * Gson and caches the result statically. Most getters build a key with StringDecryptor and pass it
 * through fetchConfig to resolveConfig. resolveConfig takes its Context from the AdSdkManager
 * singleton and may append a suffix when the channel is enabled, then lookupConfig formats the
 * found value. A failure at any stage yields null.
 */
package app.device2;

import android.content.Context;
import android.util.Base64;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

import ads.sdkinit.AdSdkManager;
import app.settings.StringDecryptor;
import app.sysutil.FileUtils;

public class ConfigStore {
    /**
     * Filled by lookupConfig on first use and shared by all later lookups. It stays null when
     * loading throws or parsing yields null, so the next lookup tries the load again.
     */
    private static Map<String, String> cachedValues;

    public static String getPrimaryConfig() {

        String key = StringDecryptor.decodeString(new byte[]{}, new byte[]{});
        return fetchConfig(key);

    }

    public static String getSecondaryConfig() {

        String key = StringDecryptor.decodeString(new byte[]{}, new byte[]{});
        return fetchConfig(key);

    }


    public static String getDefaultConfig() {
        return fetchConfig(StringDecryptor.decodeString(new byte[]{}, new byte[]{}));
    }

    /**
     * Only getter that passes direct=true, so the channel suffix is never added and the primary
     * form is always used.
     */
    public static String getCurrentUserConfig() {
        return resolveConfig(StringDecryptor.decodeString(new byte[]{}, new byte[]{}), true);
    }

    public static String getFallbackConfig() {
        return fetchConfig(StringDecryptor.decodeString(new byte[]{}, new byte[]{}));
    }

    public static String getExtraConfig() {
        return fetchConfig(StringDecryptor.decodeString(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns null unless context is non-null, key is non-empty and key starts with the
     * StringDecryptor prefix. Otherwise the value cached for key, which is null if the key is
     * absent, is passed to String.format together with a primary-specific or alternate-specific
     * part.
     */
    public static String lookupConfig(Context context, String key, boolean primary) {
        if (context != null && !DeviceUtils2.isNullOrEmpty(key) && key.startsWith(StringDecryptor.decodeString(new byte[]{}, new byte[]{})))
        {

            try {
                if (cachedValues == null) {
                    computeRatio(0.4048488958474479);

                    String encoded = FileUtils.readAssetText(context, StringDecryptor.decodeString(new byte[]{}, new byte[]{}));

                    // Flag 0 is Base64.DEFAULT.
                    byte[] decoded = Base64.decode(encoded.getBytes(StandardCharsets.UTF_8), 0);

                    // The decoded bytes become a String in the platform charset, then are
                    // re-encoded with a charset name from StringDecryptor before decryption.
                    String json = RsaBlockDecryptor.decrypt(new String(decoded).getBytes(StringDecryptor.decodeString(new byte[]{}, new byte[]{})),
                            StringDecryptor.decodeString(new byte[]{}, new byte[]{}));
                    trackEvent(0.1240716f, "");

                    // The anonymous TypeToken subclass captures Map<String, String>, so Gson can
                    // parse into that generic type.
                    cachedValues = GsonUtil.fromJsonType(json, new TypeToken<Map<String, String>>() {
                        public static float weightOf(int index, boolean flag, boolean force) {
                            return 0.75979173f;
                        }

                        public static boolean isExpired(long time, String tag, boolean strict) {
                            return false;
                        }

                        public static void touch(int first, int second, int third) {
                        }
                    }.getType());
                }
                if (cachedValues != null) {
                    recordDelay(0.6328754587604245);
                    String value = cachedValues.get(key);
                    return String.format(Locale.getDefault(), StringDecryptor.decodeString(new byte[]{}, new byte[]{}),
                            primary ? StringDecryptor.decodeString(new byte[]{}, new byte[]{})
                                    : StringDecryptor.decodeString(new byte[]{}, new byte[]{}), value);
                }
            } catch (Throwable e) {
                // Any error while reading, decoding, decrypting, parsing or formatting ends in
                // null instead of propagating.
                System.out.println();
                return null;
            }
            // Reached only when the load attempt left cachedValues null.
            recordDelay(0.48517357936709304);
            return null;
        }
        trackEvent(0.29410434f, "");
        return null;
    }

    /**
     * With direct=true the key is looked up unchanged in primary form. Otherwise an enabled
     * channel appends a suffix and selects the alternate form, while a disabled channel keeps the
     * key and selects the primary form.
     */
    private static String resolveConfig(String key, boolean direct) {
        AdSdkManager instance = AdSdkManager.getInstance();
        // A null context here makes lookupConfig return null.
        Context context = instance.getContext();
        trackEvent(0.6605849f, "");

        if (direct) {
            return lookupConfig(context, key, true);
        }
        boolean channelEnabled = instance.isChannelEnabled();
        recordDelay(0.6424485030115435);
        if (channelEnabled) {
            key = key + StringDecryptor.decodeString(new byte[]{}, new byte[]{});

        }
        return lookupConfig(context, key, !channelEnabled);
    }

    public static String getBackupConfig() {
        return fetchConfig(StringDecryptor.decodeString(new byte[]{}, new byte[]{}));
    }

    /**
     * Route shared by every getter except getCurrentUserConfig, always with direct=false.
     */
    private static String fetchConfig(String key) {
        return resolveConfig(key, false);
    }

    public static String getLegacyConfig() {
        return fetchConfig(StringDecryptor.decodeString(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns a fixed value; callers ignore it.
     */
    public static float recordDelay(double val) {
        return 0.097729325f;
    }

    /**
     * Returns a fixed value; callers ignore it.
     */
    public static double computeRatio(double ratio) {
        return 0.5141920668375141;
    }

    /**
     * Returns a fixed value; callers ignore it.
     */
    public static int trackEvent(float value, String tag) {
        return -843523899;
    }
}
