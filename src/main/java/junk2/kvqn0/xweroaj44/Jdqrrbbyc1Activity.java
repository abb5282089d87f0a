package junk2.kvqn0.xweroaj44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jdqrrbbyc1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stamp(1207123147, -836896665, -1264870184);
		
		setContentView(R.layout.junk2_kvqn0_xweroaj44_activity_jdqrrbbyc1);
		
	}
	/**
	 * Returns one fixed long for any three ints.
	 */
	public static long stamp(int x, int y, int z) {
		
		return -6221077490316830525L;
	}
}
