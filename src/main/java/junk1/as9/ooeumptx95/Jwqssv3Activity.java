/*
 * Android screen that sets one layout on creation; the static helpers take arguments but never
 * read them, one returning a constant double and one doing nothing at all.
 */
package junk1.as9.ooeumptx95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jwqssv3Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double returned here is not kept, and the helper has no side effects, so its place
        // before setContentView does not matter.
        fixedDouble(false, "gerxtw", 0.208731325438261d, -7415587717972513868L);
        setContentView(R.layout.junk1_as9_ooeumptx95_activity_jwqssv3);
    }

    public static void doNothing(boolean flag, int intValue) {
    }

    public static double fixedDouble(boolean flag, String text, double doubleValue, long longValue) {
        return 0.5866181874439524d;
    }
}
