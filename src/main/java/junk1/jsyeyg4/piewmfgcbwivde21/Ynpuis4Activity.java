/*
 * Inflates one fixed layout in onCreate after calling getDefaultId, which returns a single
 * constant long.
 */
package junk1.jsyeyg4.piewmfgcbwivde21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ynpuis4Activity extends Activity {

    public static long getDefaultId() {
        return 2642537264507229692L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is not stored, so nothing later reads it.
        getDefaultId();
        setContentView(R.layout.junk1_jsyeyg4_piewmfgcbwivde21_activity_ynpuis4);
    }
}
