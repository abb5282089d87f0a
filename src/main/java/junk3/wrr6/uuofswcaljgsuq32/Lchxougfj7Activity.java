/*
 * Android screen that sets its layout first and then calls loadTimeout, whose constant is dropped;
 * the remaining helpers return a fixed score or do nothing.
 */
package junk3.wrr6.uuofswcaljgsuq32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lchxougfj7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wrr6_uuofswcaljgsuq32_activity_lchxougfj7);
        // Running after setContentView changes nothing observable, as loadTimeout touches no view.
        loadTimeout();
    }
    public static double averageScore(int sessionFormat, int threadCancel, int supplierSubscribe, float manyResult) {
        return 0.3825776962644215;
    }
    public static void logMessage(String interruptController) {
        
    }
    public static long loadTimeout() {
        return -3779780609823890465L;
    }
}
