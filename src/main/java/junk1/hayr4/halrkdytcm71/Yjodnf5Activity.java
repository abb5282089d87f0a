/*
 * Android screen that sets one layout on creation; its two static helpers return a fixed int or
 * float regardless of arguments, and only the float helper is called.
 */
package junk1.hayr4.halrkdytcm71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yjodnf5Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long and float are never read and the float result is discarded, so this call before
        // setContentView has no lasting effect.
        fixedFloat(744444779060568651L, 0.64804035f);
        setContentView(R.layout.junk1_hayr4_halrkdytcm71_activity_yjodnf5);
    }

    public static int fixedInt(boolean firstFlag, long longValue, boolean secondFlag, double doubleValue) {
        return -425969515;
    }

    public static float fixedFloat(long longValue, float floatValue) {
        return 0.014353037f;
    }
}
