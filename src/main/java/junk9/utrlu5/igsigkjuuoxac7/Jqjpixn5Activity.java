/*
 * Inflates one layout on creation, then calls showMessage, whose empty body leaves the screen and
 * the arguments untouched.
 */
package junk9.utrlu5.igsigkjuuoxac7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jqjpixn5Activity extends Activity {
    public static void showMessage(String userId, boolean y, int z) {
        
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws if this super call is skipped.
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk9_utrlu5_igsigkjuuoxac7_activity_jqjpixn5);
        
        showMessage("qwgyccqu", true, -760283267);
    }
}
