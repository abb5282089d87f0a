/*
 * decodeLabel returns a fixed string, ignoring base and fallback.
 */
package app.text2;

public final class TextHelper {
    public static String decodeLabel(String base, String fallback) {
        return "nyuruwmk";
    }
}
