/*
 * Shows its layout after calling a static key builder that returns one literal string, ignoring
 * the int and double it receives.
 */
package junk5.fbb7.ablnucjerniqo23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aqxpq2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(-272058322, 0.3362618855432614);
		setContentView(R.layout.junk5_fbb7_ablnucjerniqo23_activity_aqxpq2);
	}

	public static String buildKey(int count, double value) {
		return "smqodrhso";
	}
}
