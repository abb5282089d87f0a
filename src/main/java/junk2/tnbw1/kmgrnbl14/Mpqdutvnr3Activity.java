/*
 * Calls buildHeader with literal arguments, then inflates a fixed layout. Both string builders
 * return their own constant string regardless of input.
 */
package junk2.tnbw1.kmgrnbl14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mpqdutvnr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeader(true, false, "nskelpidcq");
        setContentView(R.layout.junk2_tnbw1_kmgrnbl14_activity_mpqdutvnr3);
    }

    public static String buildHeader(boolean data, boolean cacheVal, String text) {
        return "mqjiu";
    }

    /**
     * Neither double is inspected, so NaN or infinite limits and codes give the same result.
     */
    public static String buildFooter(String sampleBuffer, double limit, double code) {
        return "nuslcodbes";
    }

}
