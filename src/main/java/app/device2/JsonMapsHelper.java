/*
 * Static helpers that each return a fixed constant or do nothing, whatever their arguments.
 */
package app.device2;

public class JsonMapsHelper {
    public static long nextSeed() {
        return 8535502827521590340L;
    }

    public static void logStep(int modNano, long seed, double score, String data) {
    }

    public static long hashOf(String str, boolean flag, float r, long nonce) {
        return 1774606633122710641L;
    }

    public static int indexOf(String str, int var) {
        return -254880362;
    }
}
