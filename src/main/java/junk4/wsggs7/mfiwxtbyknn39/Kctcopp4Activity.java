/*
 * Shows one screen: onCreate calls resolveId, then inflates its layout. Both static helpers return
 * constants and keep no state.
 */
package junk4.wsggs7.mfiwxtbyknn39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kctcopp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveId(0.0882889f, false, true);
        setContentView(R.layout.junk4_wsggs7_mfiwxtbyknn39_activity_kctcopp4);
    }

    public static String queryTitle() {
        return "fkqpvm";
    }

    /**
     * Gives the same negative long whatever the flags or offset.
     */
    public static long resolveId(float offset, boolean enabled, boolean visible) {
        return -7393366573034744978L;
    }

}
