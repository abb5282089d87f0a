/*
 * Holds numeric code constants grouped under string constants. Each string is produced during
 * class initialization by StringDecryptor.decrypt from a byte array and a two-byte key. The int
 * constants are plain literals, whereas the strings are computed at run time. The three methods at
 * the end return fixed values regardless of their arguments.
 */
package constants2;

import app.settings.StringDecryptor;

public class Codes {
    /**
     * These strings are not compile-time constants, so reading any one of them initializes Codes
     * and runs every decrypt call in declaration order. An exception from any call surfaces as
     * ExceptionInInitializerError, and later uses of the class then fail with
     * NoClassDefFoundError.
     */
    public static final String ENCODED_1 = StringDecryptor.decrypt(new byte[]{-109, -60, -39, -79, -4, -4, -109, -49, -56, -79, -54, -42, -109, -20, -50}, new byte[]{118, 84});
    /**
     * A static final int set from a literal is a compile-time constant, so javac copies its value
     * into calling classes. Reading CODE_1 therefore does not initialize Codes, and changing a
     * value here requires recompiling every class that uses it.
     */
    public static final int CODE_1 = 1;
    public static final String ENCODED_2 = StringDecryptor.decrypt(new byte[]{99, 61, 41, 72, 12, 5, 99, 54, 56, 72, 40, 20, 99, 52, 46, 72, 57, 40, 111, 12, 61, 72, 9, 2, 110, 10, 7}, new byte[]{-122, -83});
    public static final int CODE_2 = 2;

    public static final String ENCODED_3 = StringDecryptor.decrypt(new byte[]{117, 113, 48, 40, 16, 97, 119, 123, 16, 43, 45, 76, 116, 118, 41}, new byte[]{-111, -50});
    public static final int CODE_1000 = 1000;
    public static final int CODE_1100 = 1100;
    public static final int CODE_1400 = 1400;

    public static final String ENCODED_4 = StringDecryptor.decrypt(new byte[]{121, 5, 35, 89, 13, 54, 121, 5, 47, 89, 19, 12, 121, 59, 38, 85, 8, 37}, new byte[]{-100, -68});
    public static final int CODE_2000 = 2000;
    public static final int CODE_2100 = 2100;
    public static final int CODE_2200 = 2200;
    public static final int CODE_2400 = 2400;
    public static final int CODE_2201 = 2201;

    public static final String ENCODED_5 = StringDecryptor.decrypt(new byte[]{109, -10, 11, -84, 1, -8, 99, -18, 13, -96, 41, -40, 110, -11, 9, -84, 51, -15}, new byte[]{-117, 73});
    public static final int CODE_2300 = 2300;
    public static final int CODE_2301 = 2301;

    public static final String ENCODED_6 = StringDecryptor.decrypt(new byte[]{5, -42, 116, -117, 116, -60, 4, -44, 107, -124, 93, -47, 5, -48, 98, -119, 88, -44}, new byte[]{-32, 108});
    public static final int CODE_3000 = 3000;
    public static final int CODE_3001 = 3001;

    public static final String ENCODED_7 = StringDecryptor.decrypt(new byte[]{-42, -107, -38, -102, -47, -122, 81, 77, 11, 17, 37, 126, 81, 72, 54, 17, 12, 76}, new byte[]{-76, -12});
    public static final int CODE_3100 = 3100;
    public static final int CODE_3200 = 3200;

    public static final String ENCODED_8 = StringDecryptor.decrypt(new byte[]{-76, 52, -32, 106, -51, 31, -76, 26, -21, 105, -18, 3, -73, 48, -48, 105, -22, 52}, new byte[]{82, -116});
    public static final int CODE_3300 = 3300;
    public static final int CODE_3301 = 3301;
    public static final int CODE_3400 = 3400;

    public static final String ENCODED_9 = StringDecryptor.decrypt(new byte[]{-45, -15, -121, -81, -86, -38, -45, -33, -116, -84, -119, -58, -48, -11, -73, -84, -115, -15}, new byte[]{53, 73});
    public static final int CODE_5200 = 5200;
    public static final int CODE_5300 = 5300;
    public static final int CODE_5400 = 5400;
    public static final int CODE_5800 = 5800;

    public static final String ENCODED_10 = StringDecryptor.decrypt(new byte[]{11, 64, 127, 42, 92, 64, 8, 118, 82, 42, 124, 69, 8, 115, 111, 42, 85, 119}, new byte[]{-19, -49});
    public static final int CODE_8000 = 8000;
    public static final int CODE_8100 = 8100;
    public static final int CODE_8400 = 8400;

    public static final String ENCODED_11 = StringDecryptor.decrypt(new byte[]{-30, -42, -74, -120, -101, -3, -30, -8, -67, -117, -72, -31, -31, -46, -122, -117, -68, -42}, new byte[]{4, 110});
    public static final int CODE_9100 = 9100;
    public static final int CODE_9400 = 9400;

    /**
     * Data array lengths vary between entries here (15, 18, 21 or 27 bytes) while each key is two
     * bytes, so no fixed data length is assumed.
     */
    public static final String ENCODED_12 = StringDecryptor.decrypt(new byte[]{-11, -73, -127, -35, -106, -112, -10, -119, -100, -35, -86, -121, -10, -87, -103, -35, -81, -70, -10, -128, -85}, new byte[]{19, 56});
    public static final int CODE_11000 = 11000;
    public static final int CODE_11100 = 11100;
    public static final int CODE_11200 = 11200;
    public static final int CODE_11300 = 11300;
    public static final int CODE_11400 = 11400;
    public static final int CODE_11500 = 11500;
    public static final int CODE_11600 = 11600;

    public static final String ENCODED_13 = StringDecryptor.decrypt(new byte[]{-24, -120, -91, -24, -68, -126, -24, -76, -78, -24, -100, -121, -24, -79, -113, -24, -75, -75}, new byte[]{13, 13});
    public static final int CODE_12000 = 12000;
    public static final int CODE_12100 = 12100;
    public static final int CODE_12300 = 12300;
    public static final int CODE_12400 = 12400;
    public static final int CODE_12500 = 12500;

    public static final String ENCODED_14 = StringDecryptor.decrypt(new byte[]{-69, 45, -11, 105, -37, 9, -72, 4, -50, 105, -44, 19, -79, 48, -46, 105, -17, 25, -71, 40, -28, 105, -6, 61, -74, 56, -5}, new byte[]{94, -116});
    public static final int CODE_66 = 66;
    public static final int CODE_65 = 65;
    public static final int CODE_258 = 258;
    public static final int CODE_257 = 257;


    public static float scale(float multiplier) {
        return 0.69544995F;
    }

    public static String tag(float threshold, double multiplier, float limit) {
        return "pbvwirwwch";
    }

    public static String title(float gain) {
        return "wihuiprge";
    }
}
