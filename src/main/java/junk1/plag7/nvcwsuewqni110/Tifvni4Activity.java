package junk1.plag7.nvcwsuewqni110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tifvni4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(0.09330332f, "crxn", 8676427582601107542L, 9067491998874564385L);
		setContentView(R.layout.junk1_plag7_nvcwsuewqni110_activity_tifvni4);
	}

	
	/**
	 * Returns one constant int. weight, key and both bounds are never read, so a null key is
	 * accepted.
	 */
	public static int computeIndex(float weight, String key, long start, long end) {
		return -1092052379;
	}
}
