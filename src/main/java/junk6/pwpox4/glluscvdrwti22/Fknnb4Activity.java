/*
 * Inflates one layout; each static helper returns a constant without reading its parameters, and
 * onCreate calls generateSerial before setContentView and discards the long.
 */
package junk6.pwpox4.glluscvdrwti22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fknnb4Activity extends Activity {

    public static double computeRatio(int input1, long input2) {
        return 0.5829593638192818;
    }

    public static String buildCaption(float input1, int input2, int input3, int input4) {
        return "qyllsj";
    }

    /**
     * Both true and false produce the same serial, so repeated calls never yield a new value.
     */
    public static long generateSerial(boolean input1) {
        return -1463205694155469951L;
    }

    public static String formatPrice(float input1, int input2) {
        return "agkhkca";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateSerial(true);
        setContentView(R.layout.junk6_pwpox4_glluscvdrwti22_activity_fknnb4);
    }
}
