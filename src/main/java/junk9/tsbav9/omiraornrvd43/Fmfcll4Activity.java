/*
 * Calls isArchived with a literal seed and then inflates its layout; isArchived returns false for
 * every seed.
 */
package junk9.tsbav9.omiraornrvd43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fmfcll4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        isArchived(3589491424186097248L);
        setContentView(R.layout.junk9_tsbav9_omiraornrvd43_activity_fmfcll4);
    }

    public static boolean isArchived(long globalSeed) {
        return false;
    }


}
