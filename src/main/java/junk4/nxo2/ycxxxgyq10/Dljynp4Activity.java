/*
 * Displays its layout on creation after calling a helper with an empty body.
 */
package junk4.nxo2.ycxxxgyq10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dljynp4Activity extends Activity {
    /**
     * Neither string is read, so nulls are accepted.
     */
    public static void logPair(String sourceString1, String sourceString2) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logPair("thxluquxpt", "glcyinbfl");
        setContentView(R.layout.junk4_nxo2_ycxxxgyq10_activity_dljynp4);
    }
}
