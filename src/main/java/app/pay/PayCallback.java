/*
 * Defines the single result callback that WeChatPayManager.finish invokes once per payment, with a
 * success flag, a result code and a message. It also holds twelve string constants, each produced
 * by StringDecryptor.decrypt from two byte arrays when the interface is first initialized.
 */
package app.pay;

import app.settings.StringDecryptor;

public interface PayCallback {

    public static final String KEY_01 = StringDecryptor.decrypt(
            new byte[]{-44},
            new byte[]{-28, -4});

    public static final String KEY_02 = StringDecryptor.decrypt(
            new byte[]{-63, 54},
            new byte[]{-20, 7});

    public static final String KEY_03 = StringDecryptor.decrypt(
            new byte[]{122, 79},
            new byte[]{87, 125});

    public static final String KEY_04 = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{-4, -60});

    public static final String KEY_05 = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{30, -78});

    public static final String KEY_06 = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{11, -56});

    public static final String KEY_07 = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{12, -126});

    public static final String KEY_08 = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{-83, 50});

    public static final String KEY_09 = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{-86, -52});

    public static final String KEY_10 = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{110, -39});

    public static final String KEY_11 = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{62, 59});

    public static final String KEY_12 = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{-53, -110});

    /**
     * success mirrors the first argument to finish. On the Alipay path resultCode carries the SDK
     * status value and message is null, while the other failure paths pass decrypted strings for
     * both.
     */
    public void onResult(boolean success, String resultCode, String message);
}
