/*
 * Android screen that sets its layout on creation and then passes three strings to a static helper
 * with an empty body, so showing the layout is the only lasting effect.
 */
package junk1.hayr4.halrkdytcm71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Icnvsva0Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hayr4_halrkdytcm71_activity_icnvsva0);
        // The three strings are never read, so changing them, or passing null, changes nothing
        // here.
        doNothing("qxgwqxhcr", "lshrsa", "itqjvmgf");
    }

    public static void doNothing(String firstText, String secondText, String thirdText) {
    }
}
