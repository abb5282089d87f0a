/*
 * Android screen that sets its layout on creation and then calls a static helper with an empty
 * body; the other helper returns a constant long whatever strings or flag it receives.
 */
package junk1.as9.ooeumptx95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pehnk4Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_as9_ooeumptx95_activity_pehnk4);
        // doNothing has an empty body, so this call after setContentView neither reads nor changes
        // any state.
        doNothing(-4021683093166135804L, 0.034186317119698106d, 1468414060, 0.28268534f);
    }

    public static void doNothing(long longValue, double doubleValue, int intValue, float floatValue) {
    }

    public static long fixedLong(boolean flag, String firstText, String secondText) {
        return -6584365570622875351L;
    }
}
