/*
 * Common entry point that WeChatPayManager.pay selects per channel. Implementations report their
 * outcome through WeChatPayManager.finish rather than a return value. The nested interface holds
 * two decrypted string constants.
 */
package app.pay;

import android.app.Activity;

import java.util.Map;

import app.settings.StringDecryptor;

public interface PayHandler {

    public interface PayHandlerKeys {

        public static final String KEY_01 = StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{-103, 24});

        public static final String KEY_02 = StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{-47, 76});
    }

    void handlePay(Activity activity, Map<String, String> payInfo);
}
