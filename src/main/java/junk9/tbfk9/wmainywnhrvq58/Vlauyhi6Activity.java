/*
 * Calls estimateWeight once during onCreate and then sets the content view; estimateWeight ignores
 * its float, long and boolean inputs and yields one fixed double.
 */
package junk9.tbfk9.wmainywnhrvq58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vlauyhi6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which the platform requires to come first.
        estimateWeight(0.91681325f,-7987351281777490771L,false);
        setContentView(R.layout.junk9_tbfk9_wmainywnhrvq58_activity_vlauyhi6);
    }

    public static double estimateWeight(float globalRatio, long globalStamp, boolean globalEnabled) {
        return 0.14193748573465959;
    }


}
