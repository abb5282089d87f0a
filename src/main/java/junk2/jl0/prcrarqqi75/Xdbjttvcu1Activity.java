package junk2.jl0.prcrarqqi75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xdbjttvcu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offset(1059609962, true);
		
		setContentView(R.layout.junk2_jl0_prcrarqqi75_activity_xdbjttvcu1);
		
	}
	public static float weight(String text, long value) {
		
		return 0.40169942F;
	}
	public static boolean check(String text, boolean enabled) {
		
		return true;
	}
	public static String label(int count, boolean enabled) {
		
		return "jrblw";
	}
	/**
	 * Returns the same long for any count, negative or zero included, and for either flag value.
	 */
	public static long offset(int count, boolean enabled) {
		
		return 2632686578008781361L;
	}
}
