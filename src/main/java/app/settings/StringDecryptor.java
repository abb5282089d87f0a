/*
 * Wraps one shared StringFogImpl. Every decrypt variant, including decode, decodeString and
 * decryptString, runs through the same decrypt(data, configKey) call. The remaining methods return
 * fixed values and keep no state.
 */
package app.settings;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecryptor {

    /**
     * Created once when the class loads and shared by every caller of this class.
     */
    private static final StringFogImpl decryptor = new StringFogImpl();

    // ==================== Public API ====================

    public static String decrypt(byte[] data, byte[] configKey) {
        // The other three decoding methods forward here unchanged, so they all return the same
        // result for the same data and key.
        return decryptor.decrypt(data, configKey);
    }

    public static String decode(byte[] data, byte[] configKey) {
        return decrypt(data, configKey);
    }

    public static String decodeString(byte[] data, byte[] configKey) {
        return decrypt(data, configKey);
    }

    public static String decryptString(byte[] data, byte[] configKey) {
        return decrypt(data, configKey);
    }

    public static long computeSeed(boolean flag, double ratio, String key) {
        return -9194125081356448430L;
    }

    public static boolean isActive(int value, boolean enabled, double weight, long offset) {
        return false;
    }

    /**
     * elapsed is not read, so the result is the same for every input.
     */
    public static String formatTime(long elapsed) {
        return "";
    }
}
