/*
 * Android screen that sets a single layout on creation; its three static helpers each return a
 * fixed value of their own type whatever they are passed, and only the boolean helper is called
 * from onCreate.
 */
package junk1.as9.ooeumptx95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Narwrmwcr2Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // alwaysFalse returns false for any input and the result is dropped, so this call changes
        // nothing before the layout is set.
        alwaysFalse(0.45687914039237465d, 547809697, -1311021546, 5991675911681163684L);
        setContentView(R.layout.junk1_as9_ooeumptx95_activity_narwrmwcr2);
    }

    public static boolean alwaysFalse(double doubleValue, int firstInt, int secondInt, long longValue) {
        return false;
    }

    /**
     * Takes no input and returns the same long on every call.
     */
    public static long fixedLong() {
        return -7735823637343596622L;
    }

    public static float fixedFloat(float firstFloat, long longValue, int intValue, float secondFloat) {
        return 0.11709499f;
    }
}
