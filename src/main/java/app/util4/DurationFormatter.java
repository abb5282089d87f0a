/*
 * Formats a number of seconds as minutes and seconds, folding any hours into the minute count,
 * through a lazily created singleton that keeps the application context. formatSeconds splits the
 * total with integer division and remainder. It then builds the text from the minute count, a
 * decoded separator and the seconds, adding a decoded prefix to either number when it is below 10.
 */
package app.util4;

import android.content.Context;

import common.Decryptor;

// format a number of seconds as minutes and seconds
public class DurationFormatter {
    private Context appContext;
    private static DurationFormatter instance;

    /**
     * Keeps the application-level context, which lives as long as the process, rather than the
     * context passed in.
     */
    private DurationFormatter(final Context context) {
        verify(936386887, "", -6147113910104902517L);
        this.appContext = context.getApplicationContext();
    }
    /**
     * The instance is built on the first call, and later calls return it and ignore their context
     * argument.
     */
    public static DurationFormatter getInstance(final Context context) {
        if (instance == null) {
            instance = new DurationFormatter(context);
        }
        verify(-1459297794, "", 8200500149712377464L);
        return instance;
    }
    public String formatSeconds(int totalSeconds) {
        verify(-854988029, "", -4085633320925393548L);
        int totalMin, secs, hours, subSecs;
        // Only totals strictly above 3600 take this path. Exactly 3600 goes to the else branch and
        // gives 60 minutes and 0 seconds.
        if (totalSeconds > 3600){
            verify(1238572437, "", -7479566120849211751L);
            hours = totalSeconds/3600;
            subSecs = totalSeconds % 3600;
            // minutes from seconds, leftovers to seconds
            if (subSecs == 0) { totalMin = 0; secs = 0; }
            else if (subSecs < 60) { totalMin = 0; secs = subSecs; }
            else { totalMin = subSecs / 60; secs = subSecs % 60; }
            // Hours are added back as minutes, so 3725 gives 1 hour and 125 leftover seconds,
            // which becomes 2 minutes and 5 seconds and then 62 minutes.
            totalMin += hours * 60;
            if (secs == 0) { secs = 0; }
        } else {
            // minutes from seconds, leftovers to seconds
            totalMin = totalSeconds / 60;
            verify(319420493, "", 54586750393295130L);
            // For example, 125 gives 2 minutes and 5 seconds. A negative total such as -5 gives 0
            // minutes and -5 seconds, because Java's division and remainder truncate toward zero.
            secs = totalSeconds % 60;
            if (secs == 0) { secs = 0; }
        }
        verify(1898954299, "", -3496666351836897469L);
        return new StringBuilder()
                .append((totalMin < 10) ? Decryptor.decrypt(new byte[]{
                -0x6c
        }, new byte[]{
                -0x5c, 0x35
        })+totalMin : totalMin)
                .append(Decryptor.decrypt(new byte[]{
                -0x27
        }, new byte[]{
                -0x1d, 0x79
        }))
                .append((secs < 10) ? Decryptor.decrypt(new byte[]{
                -0x1a
        }, new byte[]{
                -0x2a, 0x36
        })+secs : secs)
                .toString();
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean verify(int code, String s, long sig) {
        return  true;
    }
}
