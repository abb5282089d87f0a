/*
 * Displays its layout on creation after calling a helper that returns one fixed long.
 */
package junk4.qsefwe6.vobufumopef19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tyoxsvmu0Activity extends Activity {
    /**
     * The flag and int do not affect the result: true with 1804268464 gives the same value as
     * false with 0.
     */
    public static long deriveStamp(boolean sourceBoolean1, int sourceInt1) {
        return -3655034989514640162L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveStamp(true, 1804268464);
        setContentView(R.layout.junk4_qsefwe6_vobufumopef19_activity_tyoxsvmu0);
    }
}
