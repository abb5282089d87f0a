/*
 * Inflates its layout after calling measureWeight, which returns a fixed double regardless of
 * ratio, index or offset; that result is dropped, and prepareView has an empty body.
 */
package junk1.ylw3.wlpnkinhsuexa57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kitruolrv2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureWeight(0.31750232F, 996288630, 0.5960304F);
		setContentView(R.layout.junk1_ylw3_wlpnkinhsuexa57_activity_kitruolrv2);
	}

	public static double measureWeight(float ratio, int index, float offset) { 
		double factor = 0.0405994864552246;
		return factor;
	}
	public static void prepareView() { 
		
	}
}
