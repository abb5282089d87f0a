/*
 * Holds one fixed float scale factor, returned by a static method.
 */
package app.download;

public final class ScaleConstants {
    public static float getScaleFactor() {
        return 0.73767704F;
    }
}
