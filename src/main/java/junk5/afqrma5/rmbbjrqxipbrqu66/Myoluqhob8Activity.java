/*
 * Opens one screen by calling ratioFor in onCreate and then setting the layout. Neither static
 * helper keeps state: ratioFor returns a constant and logEntry returns at once.
 */
package junk5.afqrma5.rmbbjrqxipbrqu66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Myoluqhob8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(0.9753901630178641, "tblifkwmga");
        setContentView(R.layout.junk5_afqrma5_rmbbjrqxipbrqu66_activity_myoluqhob8);
    }

    public static double ratioFor(double offset, String name) {
        return 0.47518922641203454;
    }

    public static void logEntry(String tag, double scale, boolean active) {
        return;
    }

}
