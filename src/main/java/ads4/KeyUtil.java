/*
 * Key helpers that disregard their parameters: keyPrefix and keySuffix each return a fixed string,
 * and keyHash returns a fixed int.
 */
package ads4;

public final class KeyUtil {
    public static String keyPrefix(boolean inverted, float scale) {
        return "jiblbh";
    }

    public static int keyHash(double total, double scale, double offset) {
        return -1966982551;
    }

    public static String keySuffix(String prefix, double decay, int len, boolean removeDots) {
        return "klnufgqo";
    }

}
