/*
 * Calls a label helper and discards its text, then sets the activity's layout. The helper returns
 * the same literal for any flag and value.
 */
package junk7.rfxx0.rlobogwtn80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jqhgiynva0Activity extends Activity {

    public static String buildLabel(boolean flag, long value) {
        return ""
      + "pfxoagt";
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call can go before or after setContentView, since it reads and changes no state.
        buildLabel(false, -5352920443077796201L);
        setContentView(R.layout.junk7_rfxx0_rlobogwtn80_activity_jqhgiynva0);
    }
}
