/*
 * Calls a static helper after the layout is inflated and throws away its result. The activity
 * shows a fixed layout when it is created.
 */
package junk9.egr1.euhgccnt48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bjyghijdb5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_egr1_euhgccnt48_activity_bjyghijdb5);

		scoreFromTag("buhhm");

    	}

	/**
	 * Returns one constant whatever label is passed, null included, because the label is never
	 * read.
	 */
	public static double scoreFromTag(String label) {

        	return 0.09729925129295114d;

    	}

}
