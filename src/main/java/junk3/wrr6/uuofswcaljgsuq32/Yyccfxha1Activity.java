/*
 * Android screen that calls labelFor before inflating its layout and discards the string. Of the
 * five static helpers, two have empty bodies and three return literals, and none reads its
 * parameters.
 */
package junk3.wrr6.uuofswcaljgsuq32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yyccfxha1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(1423000445);
        setContentView(R.layout.junk3_wrr6_uuofswcaljgsuq32_activity_yyccfxha1);
    }
    public static void trackProgress(double sslSessionEnd, double processType, String httpRequestPush, boolean responseBufferSize) {
        
    }
    /**
     * A null or empty serviceTail is fine, as no argument is used.
     */
    public static String buildTag(String serviceTail, int sentenceOffset, int sessionTail) {
        return "pvrlin";
    }
    public static float computeGain(float httpResponseExchanger, String netclassFormat) {
        return 0.7125837f;
    }
    public static String labelFor(int clientSerialization) {
        return "megskdqwq";
    }
    public static void resetProgress() {
        
    }
}
