/*
 * Provides isFlagEnabled, which answers false whatever flag, mask or timestamp it is given.
 */
package device.notch;

public final class NotchFlags {

    public static boolean isFlagEnabled(boolean flag, int mask, double timestamp) {
        return false;
    }
}
