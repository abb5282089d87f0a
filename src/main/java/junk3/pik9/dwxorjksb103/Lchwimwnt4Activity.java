/*
 * Android screen that calls a total helper with fixed arguments in onCreate, then inflates its
 * layout.
 */
package junk3.pik9.dwxorjksb103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lchwimwnt4Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(844881196585586974L, false, 510277728234668129L, 8340557290847085650L);
        setContentView(R.layout.junk3_pik9_dwxorjksb103_activity_lchwimwnt4);
    }

    /**
     * Ignores all four parameters and performs no arithmetic, so the result is one fixed int.
     */
    public static int computeTotal(long base, boolean add, long increment, long limit) {
        return 1414996087;
    }

}
