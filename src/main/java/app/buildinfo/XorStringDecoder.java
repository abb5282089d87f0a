/*
 * Decodes a byte array with a key through one shared StringFogImpl, and decode simply calls
 * decodeBytes. The other methods return fixed values regardless of their arguments.
 */
package app.buildinfo;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class XorStringDecoder {

    public static String decodeBytes(byte[] data, byte[] key) {
        return decoder.decrypt(data, key);
    }

    public static String decode(byte[] data, byte[] key) {
        return decodeBytes(data, key);
    }

    public static double getRatio(float factor, long time, boolean flag, int index) {
        return 0.09262009170097674;
    }

    public static long getStamp(boolean flag) {
        return -3675093305088004229L;
    }

    public static boolean check(double value, int index) {
        return true;
    }

    /**
     * Created once when the class loads and shared by all decode calls.
     */
    private final static StringFogImpl decoder = new StringFogImpl();
}
