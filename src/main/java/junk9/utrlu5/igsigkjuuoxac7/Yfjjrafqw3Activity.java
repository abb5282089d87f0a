/*
 * Inflates one layout on creation and then calls getPrice, discarding the result. Each helper
 * returns a fixed literal independent of its arguments: isAvailable is always true, and the price,
 * discount, limit and code getters return the same number on every call.
 */
package junk9.utrlu5.igsigkjuuoxac7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yfjjrafqw3Activity extends Activity {
    public static boolean isAvailable(boolean buffer, String candidate, float frameRate, int width) {
        
        boolean shouldProcess = true;
        
        return  shouldProcess;
    }

    /**
     * threshold is ignored; the returned value comes only from the local literal.
     */
    public static float getDiscount(double height, double threshold) {
        
        float threshold2 = 0.20535964F;
        
        return  threshold2;
    }

    public static double getPrice(float buffer, float frameRate, double count, String priority) {
        
        double width = 0.9626001641214585;
        
        return  width;
    }

    /**
     * The buffer argument does not bound or affect the result.
     */
    public static int getLimit(int buffer) {
        
        int padding = 780995764;
        
        return  padding;
    }

    public static int getCode(int threshold) {
        
        int startIndex = 1113805866;
        
        return  startIndex;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk9_utrlu5_igsigkjuuoxac7_activity_yfjjrafqw3);

        getPrice(0.7317156F, 0.36548007F, 0.9890088810604922, "xkdajs");
    }
}
