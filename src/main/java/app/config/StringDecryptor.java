/*
 * Wraps one shared StringFog XOR decoder. decrypt passes data and key straight to it, while
 * isAllowed always returns true and getEmptyString returns an empty string, whatever the
 * arguments.
 */
package app.config;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecryptor {

    private static final StringFogImpl decryptor = new StringFogImpl();

    public static boolean isAllowed(boolean value, float tweak) {
        return true;
    }

    public static String getEmptyString(int code, float tweak) {
        return "";
    }

    public static String decrypt(byte[] data, byte[] key) {
        return decryptor.decrypt(data, key);
    }
}
