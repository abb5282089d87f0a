/*
 * Holds a single static refresh method whose body does nothing.
 */
package app.proxy;

public final class ViewHelper {
    public static void refresh() {}
}
