/*
 * Android screen that invokes computeRatio and discards the double before setting its layout;
 * hashSeed likewise returns one int regardless of the string or long.
 */
package junk3.wrr6.uuofswcaljgsuq32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dbffwjto3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(false, 823693031, 0.5118039f);
        setContentView(R.layout.junk3_wrr6_uuofswcaljgsuq32_activity_dbffwjto3);
    }
    public static int hashSeed(String httpRequestLazy, long sslHostType) {
        return 1499201543;
    }
    /**
     * None of the three inputs is read.
     */
    public static double computeRatio(boolean httpResponseSource, int processLength, float sessionLevel) {
        return 0.16257170311987834;
    }
}
