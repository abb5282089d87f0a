/*
 * Static helpers that ignore their arguments and each return a fixed long, string or double.
 */
package app.intent2;

public final class IntentUtils2 { public static long getSeedValue() {
        return -5031483591099227361L;
    }

    public static String getLabel(float f10, float f11) { return "oodtiipqtp";
    } public static double computeRatio(long j10) { return 0.540352389107092D;
    } }
