/*
 * Activity that calls mixSeed with fixed values before setting its layout and drops the returned
 * long.
 */
package junk9.wlykyi3.njeutcypeaxh67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xsuqecwk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(3226421829214297310L, -2077708117, -9207810430957458445L);
        setContentView(R.layout.junk9_wlykyi3_njeutcypeaxh67_activity_xsuqecwk4);
    }

    /**
     * No arithmetic is done on base, offset or salt, so no overflow can arise.
     */
    public static long mixSeed(long base, int offset, long salt) {
        return -4546157784167417841L;
    }
}
