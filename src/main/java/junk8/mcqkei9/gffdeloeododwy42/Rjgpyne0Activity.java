/*
 * Sets its layout first and only then calls scoreFor, whose constant result is discarded. The
 * order does no harm because neither helper touches the view or any field.
 */
package junk8.mcqkei9.gffdeloeododwy42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rjgpyne0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mcqkei9_gffdeloeododwy42_activity_rjgpyne0);
        scoreFor("jxcxxpdhy", "kjtn", 731274638);
    }

    /**
     * Returns the same fixed long on every call.
     */
    public static long currentTicks() {
        return 865788689386324620L;
    }

    public static float scoreFor(String key, String label, int level) {
        return 0.11193591f;
    }
}
