/*
 * Activity that calls lookupCount, drops its result and then sets its layout.
 */
package junk9.yy0.hkcxcqdwxswm5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Shedjs4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCount(-5278968783128385919L, "fwukfhoj");
        setContentView(R.layout.junk9_yy0_hkcxcqdwxswm5_activity_shedjs4);
    }

    /**
     * Returns one constant; a null token is never dereferenced.
     */
    public static long lookupCount(long base, String token) {
        return 6978751158272375630L;
    }
}
