/*
 * formatValue returns the same fixed string for any value and any currency flag.
 */
package ui.popup;

public final class TextFormatter {

    public static String formatValue(double value, boolean isCurrency) {
        return "tqriamnek";
    }
}
