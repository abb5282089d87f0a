/*
 * An Android screen that picks an index before setting its layout; both static helpers return
 * fixed numbers and read none of their arguments.
 */
package junk8.knqkwu4.mrkkvvij76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bimfke4Activity extends Activity {

	public static double weightFactor(float ratio, boolean flag) {
		return 0.008193210550944241;
	}

	/**
	 * Same negative result for any id and value.
	 */
	public static int pickIndex(long id, double value) {
		return -1330386107;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		int tmp = pickIndex(-1202732460045077230L, 0.4755790568456729);
		
		setContentView(R.layout.junk8_knqkwu4_mrkkvvij76_activity_bimfke4);
	}
}
