/*
 * Android screen that passes two fixed ints to setupBounds, which does nothing, before inflating
 * its layout; measureSpan returns one double for any input.
 */
package junk4.dmc8.jrkllkxk68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gxwugidrw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupBounds(-1158364278, -1685886115);
        setContentView(R.layout.junk4_dmc8_jrkllkxk68_activity_gxwugidrw1);
    }
    public static double measureSpan(String serializationHost, long exchangerConnection) {
        return 0.12193514786871729;
    }
    /**
     * Empty body; any ints are accepted.
     */
    public static void setupBounds(int sentenceNode, int payloadExponent) {
        
    }
}
