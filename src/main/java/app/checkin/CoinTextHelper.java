/*
 * Chooses the URL, path and label strings for coin and check-in requests, based on the SDK
 * config's new-user and logged-in flags. For new users, the withdraw and login URLs are one of two
 * decoded strings picked by login state. Other users get the matching ConfigStore value. The three
 * text getters look up a login-dependent decoded key through ConfigStore.lookupConfig with the
 * application instance, then append a decoded suffix.
 */
package app.checkin;

import app.device2.ConfigStore;

import app.codec.StringDecryptor;

import app.main.BaseApplication2;
import app.sdk.bootstrap.SdkManager;

// app.checkin.CoinTextHelper
public class CoinTextHelper {
    /**
     * Reads the new-user flag again on every call, so the branch follows any runtime change to the
     * SDK config.
     */
    public static String getWithdrawUrl() {
        boolean isNewUser = SdkManager.getInstance().getSdkConfig().isNewUser();
        if (isNewUser) {
            getScaleFactor("", "", -428247884707795210L, false);
            return isLoggedIn() ? StringDecryptor.decode(new byte[]{}, new byte[]{}) : StringDecryptor.decode(new byte[]{}, new byte[]{});
        } else {
            return ConfigStore.getLegacyConfig();
        }
    }

    public static String getBaseUrl() {
        return ConfigStore.getSecondaryConfig();
    }

    public static String getLoginUrl() {
        boolean isNewUser = SdkManager.getInstance().getSdkConfig().isNewUser();
        if (isNewUser) {
            checkFlag("", true, "");
            return isLoggedIn() ? StringDecryptor.decode(new byte[]{}, new byte[]{}) : StringDecryptor.decode(new byte[]{}, new byte[]{});
        } else {
            return ConfigStore.getBackupConfig();
        }
    }

    /**
     * isLoggedIn is read twice here: once to pick the key and once to set showLogin, which is true
     * only when logged out. getCoinLabel and getApiPath follow the same pattern with their own
     * strings.
     */
    public static String getCoinSuffixText() {
        return formatText(isLoggedIn() ? StringDecryptor.decode(new byte[]{}, new byte[]{}) : StringDecryptor.decode(new byte[]{}, new byte[]{}), !isLoggedIn()) + StringDecryptor.decode(new byte[]{}, new byte[]{});
    }

    public static String getCoinLabel() {
        return formatText(isLoggedIn() ? StringDecryptor.decode(new byte[]{}, new byte[]{}) : StringDecryptor.decode(new byte[]{}, new byte[]{}), !isLoggedIn()) + StringDecryptor.decode(new byte[]{}, new byte[]{});
    }

    public static String getApiPath() {
        return formatText(isLoggedIn() ? StringDecryptor.decode(new byte[]{}, new byte[]{}) : StringDecryptor.decode(new byte[]{}, new byte[]{}), !isLoggedIn()) + StringDecryptor.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Nothing is cached; each call goes back to SdkManager.
     */
    public static boolean isLoggedIn() {
        return SdkManager.getInstance().getSdkConfig().isLoggedIn();
    }

    /**
     * Passes the static BaseApplication2.instance as the context, so it relies on that field being
     * set before any text getter runs.
     */
    private static String formatText(String text, boolean showLogin) {
        return ConfigStore.lookupConfig(BaseApplication2.instance, text, showLogin);
    }

    public static boolean checkFlag(String flag, boolean required, String message) {
        return false;
    }

    public static void reportEvent(long eventTime, String key, int value, double ratio) {
    }

    public static float getScaleFactor(String key, String salt, long timestamp, boolean verbose) {
        return 0.8635794F;
    }

    public static long getSeed(long initialSeed) {
        return -5988225253852993846L;
    }
}
