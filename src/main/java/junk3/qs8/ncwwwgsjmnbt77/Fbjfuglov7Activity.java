/*
 * Android screen that calls a rating helper with fixed arguments in onCreate, then inflates its
 * layout; the other helpers return constants or do nothing.
 */
package junk3.qs8.ncwwwgsjmnbt77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fbjfuglov7Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRating(-5735206135099712760L, -1952467839, 0.10189508748643072);
        setContentView(R.layout.junk3_qs8_ncwwwgsjmnbt77_activity_fbjfuglov7);
    }

    public static void applyOffset(double rate, int offset, float scale, long id) {
    }

    /**
     * Returns one fixed float; id, adjust and factor are never read.
     */
    public static float computeRating(long id, int adjust, double factor) {
        return 0.57287276F;
    }

    public static String buildLabel(boolean flag, long id, long shift) {
        return "sgjribtcd";
    }

}
