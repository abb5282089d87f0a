/*
 * An Android screen that looks up a rank before setting its layout; all four static helpers return
 * fixed values and ignore their arguments.
 */
package junk8.lwtcw4.bltlona111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jgkvlb0Activity extends Activity {

	public static String joinText(String first, double value, String second) {
		return "wfmm";
	}

	public static int baseIndex() {
		return -1440398765;
	}

	public static String tagFor(double value, float ratio, boolean flag) {
		return "hgx";
	}

	/**
	 * Same int for either flag value.
	 */
	public static int rankFor(boolean flag) {
		return 1044432258;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		int tmp = rankFor(false);
		
		setContentView(R.layout.junk8_lwtcw4_bltlona111_activity_jgkvlb0);
	}
}
