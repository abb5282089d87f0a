/*
 * Calls countRows, then inflates a fixed layout. countRows, readIndex and the other read and build
 * helpers each return one hard-coded value without looking at their parameters.
 */
package junk2.tnbw1.kmgrnbl14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vobfcs1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countRows();
        setContentView(R.layout.junk2_tnbw1_kmgrnbl14_activity_vobfcs1);
    }

    public static double readRate(double data, float code) {
        return 0.0851213029840664;
    }

    /**
     * Takes no input and returns 992426331 on every call, so the count does not reflect any actual
     * rows.
     */
    public static int countRows() {
        return 992426331;
    }

    /**
     * A null index or keyCode string causes no exception because neither is dereferenced.
     */
    public static double readPrice(float count, int temp, String index, String keyCode) {
        return 0.4411876813393407;
    }

    public static String buildNote(boolean data, float levelLevel, float length, double counter) {
        return "lrdlpenmv";
    }

    public static int readIndex() {
        return 1360634089;
    }

}
