/*
 * Android screen that sets its layout on creation and then calls a static helper that always
 * returns the same string, leaving no state behind.
 */
package junk1.as9.ooeumptx95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iyllxhmfa1Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_as9_ooeumptx95_activity_iyllxhmfa1);
        // The returned string is discarded, so this call after setContentView has no visible
        // effect.
        fixedString();
    }

    public static String fixedString() {
        return "awopbukuy";
    }
}
