/*
 * Calls readLimit during onCreate and then sets the layout. The five static methods are
 * independent and each returns a fixed value, so hashKey gives the same int for any seed, value or
 * label.
 */
package junk9.tio3.epxnu60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tchmn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        readLimit();
        setContentView(R.layout.junk9_tio3_epxnu60_activity_tchmn3);
    }

    public static int hashKey(long globalSeed, double globalValue, String globalLabel) {
        return 288985774;
    }

    /**
     * Returns false for every code, name and factor.
     */
    public static boolean checkCode(int globalCode, String globalName, double globalFactor) {
        return false;
    }

    public static float readLimit() {
        return 0.65797114f;
    }

    /**
     * The inputs are not read or bounded; the result is the same float whatever ratio, level or
     * index is passed.
     */
    public static float clampGain(float globalRatio, double globalLevel, int globalIndex) {
        return 0.72556806f;
    }

    public static double readRatio() {
        return 0.4598082146430954;
    }


}
