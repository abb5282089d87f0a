/*
 * Calls stageIndex before setting a fixed layout. The helper returns one constant int whatever its
 * flag and double are, and the activity discards it.
 */
package junk8.nb4.qeljrdx102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lsxoiofd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stageIndex(true, 0.2262949130918146);
        setContentView(R.layout.junk8_nb4_qeljrdx102_activity_lsxoiofd0);
    }

    public static int stageIndex(boolean level, double text) {
        return -473994447;
    }
}
