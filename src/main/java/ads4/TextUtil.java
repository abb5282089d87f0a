/*
 * drawText does nothing, and textScale returns a constant for any input.
 */
package ads4;

public final class TextUtil {
    public static void drawText(String text, float unused) {
    }

    public static float textScale(boolean fallback, float density) {
        return 0.35704637F;
    }
}
