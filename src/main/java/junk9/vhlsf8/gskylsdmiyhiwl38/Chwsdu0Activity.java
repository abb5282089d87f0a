/*
 * Inflates one layout on creation after calling getVersion and dropping its result. All three
 * static getters return fixed literals and ignore their parameters, so getGreeting yields the same
 * string for any input.
 */
package junk9.vhlsf8.gskylsdmiyhiwl38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Chwsdu0Activity extends Activity {
    public static int getVersion() {
        
        int yCoord = -1947343209;
        
        return  yCoord;
    }

    public static String getGreeting(float rowCount, double interpolationFactor, long threshold) {
        
        String score = "ymlqtphi";
        
        return score;
    }

    /**
     * The result does not depend on adjustedLevel, yCoord or base.
     */
    public static int getPriority(int adjustedLevel, long yCoord, double base) {
        
        int xCoord = -1474902246;
        
        return  xCoord;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getVersion();

        setContentView(R.layout.junk9_vhlsf8_gskylsdmiyhiwl38_activity_chwsdu0);
    }
}
