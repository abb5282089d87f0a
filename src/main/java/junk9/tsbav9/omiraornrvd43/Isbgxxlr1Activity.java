/*
 * During onCreate, sampleRate receives two long literals and an int, and then the layout is set.
 * None of the static helpers reads its arguments; each returns a fixed double, boolean or String
 * literal.
 */
package junk9.tsbav9.omiraornrvd43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Isbgxxlr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        sampleRate(-8460075541398626103L,-2548714181182946865L,-1469602628);
        setContentView(R.layout.junk9_tsbav9_omiraornrvd43_activity_isbgxxlr1);
    }

    public static double sampleRate(long globalStamp, long globalSeed, int globalCount) {
        return 0.16106890788943728;
    }

    public static boolean isVisible() {
        return true;
    }

    public static String getLabel() {
        return "jyrqexil";
    }

    /**
     * The same string comes back for any ratio, timestamp and float, so the caption does not
     * reflect its inputs.
     */
    public static String buildCaption(double globalRatio, long globalTimestamp, float globalLabel) {
        return "wseeijse";
    }


}
