/*
 * An Android screen that runs an empty preparation step and then sets its layout.
 */
package junk8.knqkwu4.mrkkvvij76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Glscaj5Activity extends Activity {

	/**
	 * Does nothing, so its place in the onCreate order has no effect.
	 */
	public static void prepareStep() {
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		prepareStep();
		
		setContentView(R.layout.junk8_knqkwu4_mrkkvvij76_activity_glscaj5);
	}
}
