/*
 * Android screen that sets its layout, then calls applyBias, whose body is empty; scoreFor returns
 * one float for every input.
 */
package junk3.wrr6.uuofswcaljgsuq32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wxgmsuy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wrr6_uuofswcaljgsuq32_activity_wxgmsuy5);
        applyBias(true, 0.9825580126037039);
    }
    public static void applyBias(boolean netclassFormat, double responseMax) {
        
    }
    /**
     * A null sessionHead is accepted, since it is never dereferenced.
     */
    public static float scoreFor(int clientPath, String sessionHead, double resultCancel) {
        return 0.46587402f;
    }
}
