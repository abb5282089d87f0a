package junk9.jkva2.yxhjku35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ydqsh0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_jkva2_yxhjku35_activity_ydqsh0);

		computeTimedStamp(0.6301247398982456d, 1239736918);

    	}

	/**
	 * Returns one fixed long for any ratio and code.
	 */
	public static long computeTimedStamp(double ratio, int code) {

        	return -7162420006193706805L;

    	}

	public static boolean checkNamedFlag(String label, boolean useAlt) {

        	return false;

    	}

}
