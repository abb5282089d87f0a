/*
 * Shows one fixed layout when created and then runs a check that returns false for any int and
 * float it is given.
 */
package junk9.lliab2.wkaumrkvhpb98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Apogr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lliab2_wkaumrkvhpb98_activity_apogr4);
        checkFlag(866945215, 0.96755034F);
    }

    /**
     * Has an empty body, so any flag passed in is dropped and nothing is stored.
     */
    public static void applyFlag(boolean x) {
    }

    public static boolean checkFlag(int x, float y) {
        return false;
    }
}
