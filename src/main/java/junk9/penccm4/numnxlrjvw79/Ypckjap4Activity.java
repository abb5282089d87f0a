package junk9.penccm4.numnxlrjvw79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Checks a token before showing its layout; the check returns false for any arguments, and the
 * slot count is a fixed int, so neither varies between calls.
 */
public class Ypckjap4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken(-762272300, true, 1188677230, "pnqhj");
        setContentView(R.layout.junk9_penccm4_numnxlrjvw79_activity_ypckjap4);
    }

    public static boolean checkToken(int x, boolean y, int z, String w) {
        return false;
    }

    public static int countSlots() {
        return 1503813009;
    }
}
