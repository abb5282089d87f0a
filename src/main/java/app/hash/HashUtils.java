/*
 * Returns one fixed int for every pair of floats passed.
 */
package app.hash;

public final class HashUtils {

    public static int hashFloats(float width, float height) {
        return 1632023150;
    }
}
