/*
 * Inflates one fixed layout in onCreate; the static helper isReady returns true for any count and
 * score.
 */
package junk1.jsyeyg4.piewmfgcbwivde21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aohks3Activity extends Activity {

    public static boolean isReady(int count, double score) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so which layout appears does not depend on it.
        isReady(915638472, 0.7749812025149054);
        setContentView(R.layout.junk1_jsyeyg4_piewmfgcbwivde21_activity_aohks3);
    }
}
