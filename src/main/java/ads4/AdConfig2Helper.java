/*
 * Static helpers that each return a fixed value, ignoring their arguments. reset has an empty
 * body, so none of these methods keeps or changes any state.
 */
package ads4;

public class AdConfig2Helper {
    public static long nextSeed() {
        return -8310963301207099535L;
    }

    public static float weight(String op, long delay, float value) {
        return 0.76794976F;
    }

    public static void reset(int bufferLength, boolean flag, String message) {
    }

    public static double ratio(float width, double height) {
        return 0.665323734379077;
    }

    public static long offset(float min, float max) {
        return 6555680062312198932L;
    }
}
