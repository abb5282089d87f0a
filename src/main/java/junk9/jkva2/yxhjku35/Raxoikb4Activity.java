package junk9.jkva2.yxhjku35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Raxoikb4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		computeCodeFromPair(2093799749, false, "hrb", "rxut");

		setContentView(R.layout.junk9_jkva2_yxhjku35_activity_raxoikb4);

	}

	/**
	 * Neither key is read, so null or empty keys yield the same fixed int.
	 */
	public static int computeCodeFromPair(int code, boolean flag, String keyA, String keyB) {

        	return -1683133533;

    	}

}
