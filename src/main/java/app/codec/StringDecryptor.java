/*
 * Wraps one shared StringFog XOR implementation that turns a byte array and a key into a string.
 * decrypt forwards to decode, and the remaining helpers ignore their arguments and return fixed
 * values.
 */
package app.codec;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecryptor {
    
    /**
     * Created once at class load and shared by every decode call.
     */
    private static final StringFogImpl fogImpl = new StringFogImpl();
    
    public static String decode(byte[] data, byte[] key) {
        return fogImpl.decrypt(data, key);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return decode(data, key);
    }
    
    public static long getKeyHigh() {
        return 2152200197996305873L;
    }
    
    public static long getMask(boolean first, boolean second, long value) {
        return 4171660468108664903L;
    }
    
    public static String blankValue(double ratio, long value) {
        return "";
    }
}
