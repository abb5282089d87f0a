/*
 * Displays its layout and nothing else; the static releaseResources method has an empty body and
 * frees nothing.
 */
package junk5.fbb7.ablnucjerniqo23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fuuqmpp3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_fbb7_ablnucjerniqo23_activity_fuuqmpp3);
	}

	public static void releaseResources() {
	}
}
