/*
 * Android screen that looks up a region string in onCreate, then inflates its layout.
 */
package junk3.ty0.yhomk37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xiwcxb1Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRegion();
        setContentView(R.layout.junk3_ty0_yhomk37_activity_xiwcxb1);

    }

    /**
     * Always returns the same literal.
     */
    public static String getRegion() {
        return "cqeto";

    }

}
