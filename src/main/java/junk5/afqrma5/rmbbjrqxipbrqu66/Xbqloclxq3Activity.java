/*
 * Shows one screen: onCreate calls lookupStamp, which returns one fixed long whether enabled is
 * true or false, then inflates the layout.
 */
package junk5.afqrma5.rmbbjrqxipbrqu66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xbqloclxq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupStamp(true);
        setContentView(R.layout.junk5_afqrma5_rmbbjrqxipbrqu66_activity_xbqloclxq3);
    }

    public static long lookupStamp(boolean enabled) {
        return 6200574329767233736L;
    }

}
