/*
 * Activity that inflates its layout and then calls indexOfItem, whose result is dropped.
 */
package junk7.qkip2.vtlvtmxw81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dpboqs4Activity extends Activity {

	
	/**
	 * Returns -1561535842 for any labels, limit, weight and scale; no search takes place.
	 */
	public static int indexOfItem(String labels, float limit, String weight, float scale) {
		return -1561535842;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_qkip2_vtlvtmxw81_activity_dpboqs4);

		indexOfItem("fgsmc", 0.829118f, "iiagd", 0.6297884f);

	}

}
