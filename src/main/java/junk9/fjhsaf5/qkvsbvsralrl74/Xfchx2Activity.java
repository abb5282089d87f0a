package junk9.fjhsaf5.qkvsbvsralrl74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xfchx2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		computeFlaggedRatio(true, "vgv", false, -1628315053);

		setContentView(R.layout.junk9_fjhsaf5_qkvsbvsralrl74_activity_xfchx2);

	}

	/**
	 * Returns a fixed string, so the base argument never reaches the output.
	 */
	public static String buildCodeLabel(float unusedScale, String base) {

        	return "cdmjqw";

    	}

	public static float computeFlaggedRatio(boolean flag, String label, boolean unusedFlag, int code) {

        	return 0.4894418f;

    	}

	public static float readDefaultWeight() {

        	return 0.5569045f;

    	}

}
