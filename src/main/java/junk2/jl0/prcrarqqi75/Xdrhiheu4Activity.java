package junk2.jl0.prcrarqqi75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xdrhiheu4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		title(2518587623283685376L, 0.7954736F, -6771313717516774309L);
		
		setContentView(R.layout.junk2_jl0_prcrarqqi75_activity_xdrhiheu4);
		
	}
	public static long key(String text) {
		
		return -4512861865354869852L;
	}
	public static String tag(boolean enabled, double factor, boolean visible) {
		
		return "ped";
	}
	public static String code(double factor, long value) {
		
		return "xqppyefvu";
	}
	/**
	 * Returns true for any three strings, even when they differ or are null, because none of them
	 * is compared.
	 */
	public static boolean same(String first, String second, String third) {
		
		return true;
	}
	/**
	 * Gives the same string whatever the start, end and amount are.
	 */
	public static String title(long start, float amount, long end) {
		
		return "abvywjol";
	}
}
