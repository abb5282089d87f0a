package junk2.jl0.prcrarqqi75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qcjtw0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratio("bewdi", 4813079653656450429L, false, 7311874824577349733L);
		
		setContentView(R.layout.junk2_jl0_prcrarqqi75_activity_qcjtw0);
		
	}
	/**
	 * None of the four parameters is read, so the same double comes back even when start is
	 * greater than end.
	 */
	public static double ratio(String text, long start, boolean enabled,
			long end) {
		
		return 0.6229889564324692;
	}
	public static int bucket(float x, float y, double factor,
			float z) {
		
		return 1161329760;
	}
}
