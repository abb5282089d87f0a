/*
 * Android screen that formats a fixed name in onCreate, then inflates its layout.
 */
package junk3.qs8.ncwwwgsjmnbt77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wwshwmgu1Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatName("nvaq");
        setContentView(R.layout.junk3_qs8_ncwwwgsjmnbt77_activity_wwshwmgu1);

    }

    /**
     * Returns one literal for any userName, null included.
     */
    public static String formatName(String userName) {
        return "qtk";
    }

}
