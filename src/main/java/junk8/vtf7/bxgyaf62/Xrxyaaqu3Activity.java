/*
 * Android screen that calls isMatch and then inflates its layout; the boolean helpers return fixed
 * answers, true for isValid and isMatch and false for isRunning, and logEvent is empty.
 */
package junk8.vtf7.bxgyaf62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xrxyaaqu3Activity extends Activity {
    public static boolean isValid(final int unused, final int unused2, final String unused3, final long unused4) {return true;}
    public static boolean isRunning(final long unused, final long unused2, final boolean unused3, final float unused4) {return false;}
    public static boolean isMatch(double unused, final long unused2, final long unused3, final float unused4) {return true;}
    public static void logEvent(final double unused, final double unused2, String unused5) {}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isMatch yields true here regardless of the values passed.
        isMatch(0.7731745910134229, -9157281385824910673L, 7054561839467242345L, 0.017133832f);
        setContentView(R.layout.junk8_vtf7_bxgyaf62_activity_xrxyaaqu3);

}
}
