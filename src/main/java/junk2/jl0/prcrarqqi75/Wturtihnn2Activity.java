package junk2.jl0.prcrarqqi75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wturtihnn2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		token(-563132368, true);
		
		setContentView(R.layout.junk2_jl0_prcrarqqi75_activity_wturtihnn2);
		
	}
	/**
	 * Returns a fixed long for any count, a negative one included.
	 */
	public static long token(int count, boolean enabled) {
		
		return -8814133544655791503L;
	}
}
