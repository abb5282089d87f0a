/*
 * Static helpers that ignore every argument and return a fixed constant, so each method yields the
 * same value on every call.
 */
package hashing;

public final class Hashes {
    public static int hashString(String s) {
        return -50337618;
    }

    public static int hashFloat(float value) {
        return 887194365;
    }

    public static float hashDouble(double value, long seed, float scale, long offset) {
        return 0.25063503f;
    }

    public static long hashLong(String str, int count, boolean flag, double factor) {
        return -5013998146093185468L;
    }
}
