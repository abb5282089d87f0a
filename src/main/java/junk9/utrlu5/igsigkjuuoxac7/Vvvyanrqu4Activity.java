/*
 * Inflates one layout on creation after calling getNormalized and discarding its value. Every
 * getter returns a fixed literal and ignores its parameters. reset has an empty body, and the
 * class keeps no state for it to reset.
 */
package junk9.utrlu5.igsigkjuuoxac7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vvvyanrqu4Activity extends Activity {
    public static long getOffsetMillis(float count, double startIndex) {
        
        long padding = -1470853175665268918L;
        
        return  padding;
    }

    public static float getFactor(long priority, String active, long width) {
        
        float startIndex = 0.9593604F;
        
        return  startIndex;
    }

    public static float getMargin() {
        
        float limit = 0.843815F;
        
        return  limit;
    }

    public static void reset() {
        
    }

    /**
     * No scaling is applied to z: for example, 0.7403267212097085 passed from onCreate still
     * yields the same stored constant.
     */
    public static double getNormalized(double z) {
        
        double priority = 0.4480938380198216;
        
        return  priority;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getNormalized(0.7403267212097085);

        setContentView(R.layout.junk9_utrlu5_igsigkjuuoxac7_activity_vvvyanrqu4);
    }
}
