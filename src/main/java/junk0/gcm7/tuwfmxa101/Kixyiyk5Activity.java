/*
 * Activity that calls pickIndex and then inflates its layout. The helpers disregard their
 * arguments: isDisabled and checkBounds return false, and the others return constants.
 */
package junk0.gcm7.tuwfmxa101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kixyiyk5Activity extends Activity {

    public static int getLimit() {
        return 1865075071;
    }

    public static float getFactor(long longValue, int number, boolean flag) {
        return 0.17627841f;
    }

    public static boolean isDisabled() {
        return false;
    }

    /**
     * pickIndex returns the same negative int for every flag and value.
     */
    public static int pickIndex(boolean flag, double value) {
        return -1182453458;
    }

    public static boolean checkBounds(int number, int otherNumber, int thirdNumber) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(false, 0.1268564468634391d);
        setContentView(R.layout.junk0_gcm7_tuwfmxa101_activity_kixyiyk5);

    }
}
