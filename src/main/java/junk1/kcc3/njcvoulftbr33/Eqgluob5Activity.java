/*
 * Inflates one fixed layout in onCreate; buildTag returns one literal string for any label and
 * base.
 */
package junk1.kcc3.njcvoulftbr33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eqgluob5Activity extends Activity {

    public static String buildTag(String label, float base) {
        return "swchxfwhv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag is neither kept nor shown.
        buildTag("eck", 0.44300592F);
        setContentView(R.layout.junk1_kcc3_njcvoulftbr33_activity_eqgluob5);
    }
}
