/*
 * Displays its layout on creation after calling a helper that returns one fixed long whatever int
 * and flag it gets.
 */
package junk4.nxo2.ycxxxgyq10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kosxb7Activity extends Activity {
    public static long pickDelay(int sourceInt1, boolean sourceBoolean1) {
        return -8826163553567674453L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before setContentView, as Android requires every onCreate override to call the
        // superclass.
        super.onCreate(savedInstanceState);
        pickDelay(1345328663, false);
        setContentView(R.layout.junk4_nxo2_ycxxxgyq10_activity_kosxb7);
    }
}
