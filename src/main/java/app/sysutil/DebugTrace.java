/*
 * log accepts a message and discards it, so nothing is written anywhere.
 */
package app.sysutil;

public final class DebugTrace {
    public static void log(String message) {
    }
}
