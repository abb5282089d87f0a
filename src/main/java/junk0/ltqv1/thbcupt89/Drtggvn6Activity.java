package junk0.ltqv1.thbcupt89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Drtggvn6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        recordPair(1354161571045989051L, -8900399834336892241L);
        
        setContentView(R.layout.junk0_ltqv1_thbcupt89_activity_drtggvn6);
        
    }
    
    public static float readOffset() {
        return 0.66001534F;
    }
    
    public static void recordPair(long left, long right) {
        return;
    }
    
    public static float readScale() {
        return 0.8076569F;
    }
    
    /**
     * The value parameter is never read, so every call yields the same float.
     */
    public static float scaleByIndex(int value) {
        return 0.99774903F;
    }
    
    public static String labelText() {
        return "gvqrulur";
    }
    
}
