package junk2.kvqn0.xweroaj44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ybmwvnfj6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		record(-2703761291193748725L, "ghh", 7318300059585560553L);
		
		setContentView(R.layout.junk2_kvqn0_xweroaj44_activity_ybmwvnfj6);
		
	}
	/**
	 * Empty body, so nothing is recorded and the arguments are dropped.
	 */
	public static void record(long start, String text, long end) {
		
	}
}
