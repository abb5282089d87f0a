/*
 * An Android screen that validates a code while being created and then sets its layout; logEntry
 * has an empty body and the other helpers return constants regardless of arguments.
 */
package junk8.lwtcw4.bltlona111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fagxk4Activity extends Activity {

	public static void logEntry(float ratio, String name, long id, boolean flag) {
		
	}

	public static double sampleRate(long id, boolean flag) {
		return 0.7519994648435973;
	}

	public static String buildLabel(double value, String name, boolean flag) {
		return "kuwwhqfoha";
	}

	/**
	 * Returns false for every code, other value and name, so validation never passes.
	 */
	public static boolean validateCode(int code, int other, String name) {
		return false;
	}

	public static String formatTag(float ratio, boolean flag, long id, double value) {
		return "luejoo";
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		boolean tmp = validateCode(-1982064439, 276608814, "dujleo");
		
		setContentView(R.layout.junk8_lwtcw4_bltlona111_activity_fagxk4);
	}
}
