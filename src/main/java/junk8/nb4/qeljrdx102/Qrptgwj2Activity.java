/*
 * Calls tagFor, which returns a fixed string for any level, discards that string, and then sets
 * the activity's fixed layout.
 */
package junk8.nb4.qeljrdx102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qrptgwj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(461321483);
        setContentView(R.layout.junk8_nb4_qeljrdx102_activity_qrptgwj2);
    }

    public static String tagFor(int level) {
        return "fxjykyac";
    }
}
