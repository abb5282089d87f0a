/*
 * Android screen that inflates its layout and then calls readLevel, discarding the fixed float;
 * scaleLevel also returns a constant.
 */
package junk3.wrr6.uuofswcaljgsuq32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Njvokl6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wrr6_uuofswcaljgsuq32_activity_njvokl6);
        readLevel();
    }
    public static float readLevel() {
        return 0.9299177f;
    }
    /**
     * The int argument is ignored.
     */
    public static float scaleLevel(int connectionPart) {
        return 0.75806165f;
    }
}
