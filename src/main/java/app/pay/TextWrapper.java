/*
 * wrap ignores all three arguments and always returns an empty string.
 */
package app.pay;

public final class TextWrapper {
    public static String wrap(String s, int openIdx, String op) { return ""; }
}
