/*
 * Displays one layout as an Android screen and, after inflating it, calls a static helper that
 * returns a constant weight regardless of input.
 */
package junk8.vfmsmh1.ckifnseloqgko90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eklvna1Activity extends Activity {
    public static double computeWeight(String unused1, long total, String unused2, int unused3) {
        return 0.9103584486547602;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_vfmsmh1_ckifnseloqgko90_activity_eklvna1);

        computeWeight("puqc", -663073250132910403L, "ogexvagu", -2052603538);
	}
}
