/*
 * Inflates a fixed layout, then calls a static check that ignores its inputs.
 */
package junk8.fs1.probes;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ProbeLambdaActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fs1_dekessjar85_activity_uuoqxybxv3);
        isAccepted(-1266305322, "psudv", true);
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean isAccepted(int in0, String in1, boolean in2) {
    return false;
}

}
