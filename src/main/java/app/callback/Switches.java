/*
 * Holds a switch whose isActive method always returns true.
 */
package app.callback;

public final class Switches {

    public static boolean isActive() {
        return true;
    }

}
