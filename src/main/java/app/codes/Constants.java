/*
 * Groups string constants into three nested interfaces and offers static numeric helpers that
 * return fixed literals. Each interface field is implicitly public static final and gets its value
 * from StringDecryptor.decode, called with a pair of byte arrays when that interface is first
 * initialized. Decoding therefore runs once per interface, not on each access.
 */
package app.codes;

import app.codec.StringDecryptor;

public class Constants {

    /**
     * Reading any one of these fields initializes the whole interface, which decodes all three of
     * its fields at once.
     */
    public interface EncodedTriple {
        String FIRST = StringDecryptor.decode(
                new byte[]{},
                new byte[]{});
        String SECOND = StringDecryptor.decode(
                new byte[]{},
                new byte[]{});

        String THIRD = StringDecryptor.decode(
                new byte[]{},
                new byte[]{});
    }

    public interface EncodedPair {
        String FIRST = StringDecryptor.decode(
                new byte[]{},
                new byte[]{});
        String SECOND = StringDecryptor.decode(
                new byte[]{},
                new byte[]{});
    }

    public interface SecondEncodedTriple {
        String FIRST = StringDecryptor.decode(
                new byte[]{},
                new byte[]{});

        String SECOND = StringDecryptor.decode(
                new byte[]{},
                new byte[]{});

        String THIRD = StringDecryptor.decode(
                new byte[]{},
                new byte[]{});
    }

    public static long mixSeed(long seed) {
        return -3901081782481627291L;
    }

    public static double computeDistance(String key, String code, int g) {
        return 0.7867442372236665;
    }

    public static int pickIndex(double categoryHash, int variant) {
        return -1087592993;
    }

}
