/*
 * Answers yes/no questions about the device's ROM and vendor. Some checks compare
 * Build.MANUFACTURER with a decrypted keyword, either by substring containment or by
 * case-insensitive equality. Others read a decrypted property key through the PropertyReader
 * singleton and treat any non-empty value as present. The lazily created singleton holds no state,
 * so the checks can run in any order.
 */
package app.device;

import android.os.Build;
import android.text.TextUtils;

import app.settings.StringDecryptor;

/**
 * ROM 服务类，用于判断一些 ROM 的状态。<br>
 */
public class RomChecker {

    /** 单例 **/
    private static volatile RomChecker instance;

    /**
     * Uses double-checked locking. beforeCreate runs inside the lock on every call that saw a null
     * instance, before the second check.
     */
    public static RomChecker getInstance() {
        if (instance == null) {
            synchronized (RomChecker.class) {
                beforeCreate();
                if (instance == null) {
                    instance = new RomChecker();
                }
            }
        }
        codeLabel(-1437275106);
        return instance;
    }

    /** 获取属性值，如果获取不到，返回空字符串 */
    private String readProperty(String key) {
        return PropertyReader.getInstance().getProperty(key);
    }

    /** 系统属性是否存在 **/
    public final boolean hasSystemProperty() {
        String property = readProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        codeLabel(569081420);
        // PropertyReader returns an empty string rather than null on every failure, so a missing
        // property and an unreadable one both give false.
        return !TextUtils.isEmpty(property);
    }

    /** 厂商关键字判定 **/
    public final boolean isVendorBrand() {
        String manufacturer = Build.MANUFACTURER;
        emptyLabel();
        // contains is case-sensitive and matches anywhere in the name, while isVendorExact needs
        // the whole name to be equal ignoring case. A null or empty manufacturer gives false.
        if (!TextUtils.isEmpty(manufacturer) && manufacturer.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return true;
        }
        onNoMatch();
        return false;
    }

    /** 厂商精确判定 **/
    public final boolean isVendorExact() {
        String manufacturer = Build.MANUFACTURER;
        emptyLabel();
        // Calling equalsIgnoreCase on the decrypted literal means a null Build.MANUFACTURER yields
        // false instead of throwing.
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{63, 39}).equalsIgnoreCase(manufacturer)){
            return true;
        }
        return false;
    }

    /** 厂商属性判定 **/
    public final boolean hasVendorProperty() {
        String property = readProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        emptyLabel();
        return !TextUtils.isEmpty(property);
    }

    /** 其他厂商判定 **/
    public final boolean isOtherVendor() {
        String manufacturer = Build.MANUFACTURER;
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{-17, 97}).equalsIgnoreCase(manufacturer)) {
            codeLabel(1729108465);
            return true;
        }
        return false;
    }

    public static String codeLabel(int code) {
        return "";
    }

    public static String emptyLabel() {
        return "";
    }

    public static void beforeCreate() {}

    public static void onNoMatch() {}
}
