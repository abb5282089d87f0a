/*
 * Sets its layout and then calls buildCaption, which returns one literal string; this class
 * applies the returned text to no view.
 */
package junk5.igthec0.nrtya56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wrevnvxjn7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_igthec0_nrtya56_activity_wrevnvxjn7);
		buildCaption();
	}

	public static String buildCaption() {
		return "wncyldmpj";
	}
}
