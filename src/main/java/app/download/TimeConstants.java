/*
 * Provides fixed values from static methods; every argument is ignored, and checkAvailability
 * always returns true.
 */
package app.download;

public final class TimeConstants {
    public static long getTimeoutMillis(boolean useBackup) {
        return 2124341374542874980L;
    }

    public static double getRatio() {
        return 0.8087383592407642;
    }

    public static boolean checkAvailability(boolean isCritical, boolean isOptional, int seed) {
        return true;
    }
}
