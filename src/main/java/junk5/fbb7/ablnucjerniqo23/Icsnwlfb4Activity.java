/*
 * Shows its layout after calling a rate helper that returns the same double for any amount and any
 * text, null included, since the text is never read.
 */
package junk5.fbb7.ablnucjerniqo23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Icsnwlfb4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate("qvcndga", 6920849733229983925L);
		setContentView(R.layout.junk5_fbb7_ablnucjerniqo23_activity_icsnwlfb4);
	}

	public static double computeRate(String text, long amount) {
		return 0.7426776777718664;
	}
}
