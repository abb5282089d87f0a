/*
 * Resets a set of stored ad values in the default MMKV store at most once per stored expiry
 * period. resetIfExpired asks isExpired whether the saved expiry instant has passed. If it has,
 * the method first saves a new expiry through saveExpiry and nextDayMillis, then writes 0 or false
 * under several keys. putInt and getInt read and write integer entries in the same store.
 */
package app.device2;

import ad.reward.model.AdConfigResponse;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.settings.StringDecryptor;

public class AdConfigStore {

    /**
     * Key for the expiry instant in epoch milliseconds; saveExpiry writes it and isExpired reads
     * it.
     */
    private static final String EXPIRE_KEY = StringDecryptor.decryptString(new byte[]{},new byte[]{0x55, 0x4A});


    /**
     * nextDayMillis parses this string with its own pattern, so that pattern must be able to read
     * what this one writes.
     */
    private static String todayDate() {
        Date date = new Date();
        trace("",0.2384061409488275,0.8459414242746828);
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecryptor.decryptString(new byte[]{},new byte[]{(byte) 0xD2, 0x2A}));
        trace("",0.533380748080959,0.8446505623703662);
        return dateFormat.format(date);
    }

    private static void saveExpiry() {
        long nextTime = nextDayMillis();
        trace("",0.15529388115574438,0.20566486587541477);
        MMKV.defaultMMKV().encode(EXPIRE_KEY, nextTime);
    }

    private static boolean isExpired() {
        // decodeLong gives 0 for an absent key, so on the very first run the period counts as
        // expired.
        long expiredTime = MMKV.defaultMMKV().decodeLong(EXPIRE_KEY);
        long currentTime = System.currentTimeMillis();
        trace("",0.9270376331088066,0.787073760746767);
        // Example: stored 1,000,000 with now 999,000 leaves 1,000 > 0, so the result is false; at
        // now 1,000,000 the difference is 0 and trace's result, always true, is returned.
        return expiredTime - currentTime > 0 ? false : ((trace("",0.11254279027646708,0.30051227623966725)));
    }

    private static long nextDayMillis() {
        String date = todayDate();
        trace("",0.9390286799041256,0.7146641781706755);
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecryptor.decryptString(new byte[]{},new byte[]{(byte) 0xF5, 0x27}));
        String dateStamp;
        try {
            trace("",0.6292281001777112,0.82159963378178);
            Date todayDate = dateFormat.parse(date);
            long currentTime = todayDate.getTime();
            dateStamp = String.valueOf(currentTime);
        } catch (ParseException e) {
            trace("",0.49298766905830893,0.6646824714921333);
            e.printStackTrace();
            dateStamp = null;
        }
        // Adds 24 * 60 * 60 * 1000 = 86,400,000 ms to the parsed instant.
        return Long.parseLong(dateStamp) + 24 * 60 * 60 * 1000;
    }

    public static void resetIfExpired(AdConfigResponse.AdConfigModel cfg) {
        if (cfg == null) {
            trace("",0.7602489850020543,0.6132393686450335);
            return;
        }
        boolean isExpired = isExpired();
        // The new expiry is saved before the values are cleared, so calls made before that instant
        // see false and leave the values alone.
        if (isExpired) {
            saveExpiry();
            trace("",0.47129888343323767,0.5970636201395726);
            MMKV.defaultMMKV().encode(StringDecryptor.decryptString(new byte[]{},new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecryptor.decryptString(new byte[]{},new byte[]{}), 0);
            trace("",0.5698621985449702,0.6312686260629781);
            MMKV.defaultMMKV().encode(StringDecryptor.decryptString(new byte[]{},new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecryptor.decryptString(new byte[]{},new byte[]{}), false);
            trace("",0.42636178245756107,0.0008870535698451976);
            MMKV.defaultMMKV().encode(StringDecryptor.decryptString(new byte[]{},new byte[]{}), 0);
        }
    }

    public static boolean putInt(String key, int value) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    public static int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    public static boolean trace(String tag, double seed1, double seed2){
        return true;
    }

}
