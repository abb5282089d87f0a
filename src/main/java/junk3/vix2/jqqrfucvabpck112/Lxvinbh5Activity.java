/*
 * Android screen that calls buildLabel with a fixed number and string, discards the returned
 * string, and then sets its layout. Every other helper is static, keeps no state, and returns a
 * constant or nothing.
 */
package junk3.vix2.jqqrfucvabpck112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lxvinbh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(19108586, "cjoangt");
        setContentView(R.layout.junk3_vix2_jqqrfucvabpck112_activity_lxvinbh5);
    }
    public static void showMessage(String responseId, long responseEntry, float responseFormat) {
        
    }
    public static long readStamp() {
        return 4855223840656986243L;
    }
    /**
     * Returns false for all inputs, including a null string, since no parameter is read.
     */
    public static boolean checkCode(float restoreSizeMin, int contentConfig, String fragmentMin) {
        return false;
    }
    public static long computeWindow(boolean bufferPart, long fragmentAlignment) {
        return 5757410220818892424L;
    }
    public static String buildLabel(int bufferType, String requestIn) {
        return "otjadfj";
    }
}
