package junk2.kvqn0.xweroaj44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xasli2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk2_kvqn0_xweroaj44_activity_xasli2);
		code(0.6868650734662873);
		
	}
	public static double ratio(boolean enabled) {
		
		return 0.31299411960582124;
	}
	public static String label(String text, double factor) {
		
		return "orduigil";
	}
	/**
	 * Returns the same negative int whatever the factor is, including NaN or infinity.
	 */
	public static int code(double factor) {
		
		return -744484735;
	}
}
