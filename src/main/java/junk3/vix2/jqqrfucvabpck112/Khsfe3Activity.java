/*
 * Android screen whose onCreate invokes computeSpan with fixed arguments before setting its
 * layout. None of the five static helpers read their parameters, so each call yields the same
 * constant or, for applyFlag, nothing.
 */
package junk3.vix2.jqqrfucvabpck112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Khsfe3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpan(0.5264864f, 0.18526829620422536, 0.3919348f, true);
        setContentView(R.layout.junk3_vix2_jqqrfucvabpck112_activity_khsfe3);
    }
    public static int countItems(double pendingIntentStart) {
        return -1211593591;
    }
    public static int adjustLevel(int pendingIntentEnd, double restoreSizeOut) {
        return -471622917;
    }
    /**
     * Answers true for every pair, including NaN or reversed bounds, since neither value is
     * compared.
     */
    public static boolean isInRange(double restoreSizeEnd, double setSizeMax) {
        return true;
    }
    public static void applyFlag(boolean activityEvent) {
        
    }
    public static long computeSpan(float requestAlignment, double fragmentInput, float componentSetup, boolean activityEvent) {
        return 1714608773305947987L;
    }
}
