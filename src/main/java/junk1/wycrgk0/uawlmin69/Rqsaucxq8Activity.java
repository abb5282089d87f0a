package junk1.wycrgk0.uawlmin69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rqsaucxq8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		notifyUser("mva");
		setContentView(R.layout.junk1_wycrgk0_uawlmin69_activity_rqsaucxq8);
	}

	
	/**
	 * Returns at once; the message is never shown or stored.
	 */
	public static void notifyUser(String message) {
		return;
	}
}
