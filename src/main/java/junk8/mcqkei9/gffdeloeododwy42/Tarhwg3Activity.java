/*
 * Calls adjustLevel and discards its result before setting a fixed layout. Both static helpers
 * return constant ints and read no arguments or fields.
 */
package junk8.mcqkei9.gffdeloeododwy42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tarhwg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(342706664, 0.64190185F);
        setContentView(R.layout.junk8_mcqkei9_gffdeloeododwy42_activity_tarhwg3);
    }

    /**
     * Returns the same value for any key and score.
     */
    public static int adjustLevel(int key, float score) {
        return -1205101091;
    }

    public static int baseLevel() {
        return 946839300;
    }
}
